/*
 * Gives the card pager a fragment-based CardAdapter. ShadowTransformer reads getBaseElevation from
 * it, which returns the constructor's value unchanged.
 */
package com.norrivik.math.alltopic.CardView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.CardView;

/**
 * The card pager's fragment form. Nothing adds cards to it, so it holds none and only keeps the
 * base elevation it was given.
 */
public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    private float mBaseElevation;

    public CardFragmentPagerAdapter(FragmentManager fm, float baseElevation) {
        super(fm);
        mBaseElevation = baseElevation;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Null makes ShadowTransformer skip this position.
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }
}

/*
 * Registers itself for the pager's scroll callbacks in its constructor. On each onPageScrolled it
 * recomputes scale and elevation for every card the adapter has built, skipping null positions.
 * The base elevation is reread on every call, since the adapter sets it only when the first card
 * is built.
 */
package com.norrivik.math.alltopic.CardView;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import com.norrivik.ninth.book.Listner.OnPositionListener;

/**
 * Follows the pager's paging and raises the card nearest the centre, up to MAX_ELEVATION_FACTOR
 * times the base elevation, and with scaling enabled makes it larger too. Paging reports no
 * position: the cards report theirs when tapped.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private static final float SCALE_GAIN = 0.1f;

    private ViewPager mViewPager;
    private CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter, OnPositionListener listener) {
        mViewPager = viewPager;
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
        // An offset of 0 treats the current page as exactly centred, so the new setting shows at
        // once without a scroll.
        onPageScrolled(mViewPager.getCurrentItem(), 0, 0);
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float baseElevation = mAdapter.getBaseElevation();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            CardView cardView = mAdapter.getCardViewAt(i);
            if (cardView == null) {
                continue;
            }
            // 1 for the card at the centre, down to 0 for a card a page or more away.
            float nearness = Math.max(0, 1 - Math.abs(i - position - positionOffset));
            // Halfway from page 1 to page 2 the position is 1 and the offset 0.5, so cards 1 and 2
            // both get nearness 0.5 and, with scaling on, scale 1.05.
            float scale = mScalingEnabled ? 1 + SCALE_GAIN * nearness : 1;
            cardView.setScaleX(scale);
            cardView.setScaleY(scale);
            // Rises linearly from baseElevation at nearness 0 to baseElevation times
            // MAX_ELEVATION_FACTOR at nearness 1, the maximum CardPagerAdapter allows.
            cardView.setCardElevation(baseElevation
                    + baseElevation * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * nearness);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

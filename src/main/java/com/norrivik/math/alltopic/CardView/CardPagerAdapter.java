/*
 * Builds the subject cards and exposes them through CardAdapter. addCardItem appends an item with
 * its tap listener, instantiateItem inflates and fills a card when the pager needs that page, and
 * destroyItem drops it again. ShadowTransformer reads the built cards through getCardViewAt and
 * the elevation to raise from through getBaseElevation.
 */
package com.norrivik.math.alltopic.CardView;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrivik.math.alltopic.R;
import com.norrivik.ninth.book.Listner.OnPositionListener;

import java.util.ArrayList;

/**
 * One CardView page per card item. A tap on a card reports its position to the listener given
 * with it.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private ArrayList<CardItem> mData = new ArrayList<>();
    private ArrayList<OnPositionListener> mListeners = new ArrayList<>();
    // The card shown at each position, or null while it is not built.
    private ArrayList<CardView> mViews = new ArrayList<>();
    private float mBaseElevation;

    /**
     * The three lists grow together, so one index names the item, its listener and its built view.
     */
    public void addCardItem(CardItem item, OnPositionListener listener) {
        mData.add(item);
        mListeners.add(listener);
        mViews.add(null);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity is the whole
        // test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.card_adapter, container, false);
        // Attached here because the pager expects instantiateItem to add the page to the
        // container.
        container.addView(view);
        CardItem item = mData.get(position);
        ((TextView) view.findViewById(R.id.titleTextView)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.contentTextView)).setText(item.getText());

        CardView cardView = view.findViewById(R.id.cardView);
        // The layout's elevation is the base; the centred card is raised up to
        // MAX_ELEVATION_FACTOR times it.
        if (mBaseElevation == 0) {
            // The first built card fixes the base for every card. If the layout's own elevation is
            // 0, the base stays 0 and no card is ever raised.
            mBaseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured when this page was built, so each card
                // reports its own index.
                mListeners.get(position).onPositionGet(position);
            }
        });
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Cleared so that getCardViewAt returns null and ShadowTransformer stops adjusting a card
        // that left the pager.
        mViews.set(position, null);
    }
}

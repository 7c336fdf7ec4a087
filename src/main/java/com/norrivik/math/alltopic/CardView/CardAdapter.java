/*
 * Declares how a card source reports its card count, each CardView by position, and its base
 * elevation.
 */
package com.norrivik.math.alltopic.CardView;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    public static final int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}

// Stand-in for the ad service's banner (Google Mobile Ads is not served): a plain view that
// holds the banner's place and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the real one loads a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}

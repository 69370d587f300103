// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it fetches no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * A banner that a layout holds. Loading fetches nothing; it logs which banner was asked for.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner requested: " + getResources().getResourceEntryName(getId()));
    }
}

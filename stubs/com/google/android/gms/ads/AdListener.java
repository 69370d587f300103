// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it fetches no ads.
package com.google.android.gms.ads;

/**
 * Hears what happens to an ad. The screens override what they need.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}

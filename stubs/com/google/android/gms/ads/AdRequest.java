// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it fetches no ads.
package com.google.android.gms.ads;

/**
 * A request for an ad. The stand-in carries nothing in it.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

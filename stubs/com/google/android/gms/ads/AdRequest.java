// Stand-in for the ad service's request (Google Mobile Ads is not served): a request with
// default options, as the callers build it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

/*
 * Stand-in for Google's ad service (com.google.android.gms.ads), which no registry reached
 * here serves: an ad request carries nothing, since the stand-in never loads an ad.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

/*
 * Stand-in for Google's ad service (com.google.android.gms.ads), which no registry reached
 * here serves. It has only the members that the screens call and never loads an ad:
 * isLoaded() answers false and show() does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

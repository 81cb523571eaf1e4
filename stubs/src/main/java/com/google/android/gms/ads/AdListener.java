/*
 * A stand-in for Google's ads SDK, which is not served here: what an ad reports.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}

// Stand-in for the ad SDK's callback of a shown ad (not rebuilt).
package com.meta.android.mpg.cm.api;

public interface AdCallback {
    void onAdResult(boolean watched);
}

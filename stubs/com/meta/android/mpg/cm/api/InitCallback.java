// Stand-in for the ad SDK's init callback (not rebuilt).
package com.meta.android.mpg.cm.api;

public interface InitCallback {
    void onInitialized(String result);
}

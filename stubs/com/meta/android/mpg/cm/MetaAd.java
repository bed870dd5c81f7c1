// Stand-in for the ad SDK (not rebuilt): init can't verify the app id and answers "success"; an ad
// then counts as watched, before that as failed.
package com.meta.android.mpg.cm;

import android.content.Context;

import com.meta.android.mpg.cm.api.AdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class MetaAd {
    private static boolean initialized;

    public static void init(Context context, String appId, InitCallback callback) {
        initialized = true;
        callback.onInitialized("success");
    }

    public static void showAd(int type, int uiLocation, AdCallback callback) {
        callback.onAdResult(initialized);
    }
}

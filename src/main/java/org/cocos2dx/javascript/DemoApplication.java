/*
 * Initializes the Meta ad SDK when the application process starts, passing the application context
 * and an app ID string.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.meta.android.mpg.cm.MetaAd;
import com.meta.android.mpg.cm.api.InitCallback;

public class DemoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MetaAd.init(this, "YOUR_META_APP_ID", new InitCallback() {
            @Override
            public void onInitialized(String result) {
                Log.i("DemoApplication", "SDK开始初始化");
                // Only the exact result "success" logs a success line; because equals is called on
                // the literal, a null result is handled without an exception.
                if ("success".equals(result)) {
                    Log.i("DemoApplication", "SDK初始化成功");
                } else if ("verification failed".equals(result)) {
                }
            }
        });
    }
}

/*
 * Game activity that, when created, hands itself to both JS bridge helpers. It passes each ad
 * result to script through ReflectionManager, as code 1 if watched and 2 if not, and turns the
 * back key into a script exit call.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.meta.android.mpg.cm.MetaAd;
import com.meta.android.mpg.cm.api.AdCallback;

import org.cocos2dx.javascript.jcjSdk.ReflectionManager;
import org.cocos2dx.javascript.jcjSdk.jsCallJavaMager;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new jsCallJavaMager().init(this);
        new ReflectionManager().init(this);
    }

    public void showAd(int type, int uiLocation) {
        MetaAd.showAd(type, uiLocation, new AdCallback() {
            @Override
            public void onAdResult(boolean watched) {
                ReflectionManager.reflectionJs(watched ? 1 : 2);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so the activity stays open and script decides whether to quit.
        ReflectionManager.exitGame();
    }
}

/*
 * Lets native code call back into the game's JavaScript. Once init stores the activity in a static
 * field, each static method posts a Runnable to the activity's GL thread, where
 * Cocos2dxJavascriptJavaBridge.evalString runs a fixed global JS call. Every method returns
 * silently until init has been called.
 */
package org.cocos2dx.javascript.jcjSdk;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ReflectionManager {
    private static AppActivity app;

    /**
     * This instance method writes the static field, so one call on any instance makes the activity
     * visible to all the static methods.
     */
    public void init(AppActivity app) {
        this.app = app;
    }

    public static void reflectionJs(final int code) {
        System.out.printf("----------------reflectionJs %d\n", code);
        if (app == null) {
            return;
        }
        System.out.printf("----------------reflectionJs end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Code 1 calls the video success callback and code 2 the fail callback; any other
                // code posts a Runnable that does nothing.
                switch (code) {
                    // 播放成功回调
                    case 1:
                        Cocos2dxJavascriptJavaBridge.evalString("window[\"_pl_fun\"].getInstance().ad_videoEvent.successCb()");
                        break;
                    case 2:
                        Cocos2dxJavascriptJavaBridge.evalString("window[\"AndroidAd\"].runFailCallBack()");
                        break;
                }
            }
        });
    }

    public static void exitGame() {
        if (app == null) {
            return;
        }
        System.out.printf("----------------reflectionJs end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"exitGame\"]()");
            }
        });
    }

    public static void showTip(final String text) {
        if (app == null) {
            return;
        }
        System.out.printf("----------------reflectionJs end\n");
        // Escape the text so it stays inside the JS string literal
        final String escaped = text == null ? null : text.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"showTip\"](\"" + escaped + "\")");
            }
        });
    }

    public static void setOppoData () {
        if (app == null) {
            return;
        }
        System.out.printf("----------------reflectionJs end\n");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"showOppo\"]()");
            }
        });
    }
}

// Stand-in for the Cocos2d-x engine's JS bridge (not rebuilt): with no JS engine, evalString logs
// each script, so a run shows what reached JS.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}

/*
 * Static entry points that the JavaScript side calls into. callShowAd forwards to the stored
 * activity, so init must run first, and showOppo relays to ReflectionManager.setOppoData.
 */
package org.cocos2dx.javascript.jcjSdk;

import org.cocos2dx.javascript.AppActivity;

public class jsCallJavaMager {
    private static AppActivity app;

    public void init(AppActivity app){
        this.app = app;
    }
    public static int sum(int param) {
        // Adds 2 to the argument, so 3 returns 5.
        return param + 2;
    }

    public static void hello(String text) {
        System.out.println(text);
    }

    public static void callShowAd(int type, int uiLocation) {
        System.out.printf("----------------callShowAd 获得的参数：%d, %d\n", type, uiLocation);
        System.out.printf("----------------callShowAd end\n");
        app.showAd(type, uiLocation);
    }

    public static void showOppo() {
        ReflectionManager.setOppoData();
    }
}

/*
 * Robolectric tests that launch the app's launcher activity before each case, then check what each
 * bridge call sends to script by reading the JS bridge's log tag; scripts are posted rather than
 * run inline, so checks read logs after idling the main looper.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.cocos2dx.javascript.jcjSdk.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.io.*;
import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String JS = "Cocos2dxJavascriptJavaBridge";
    private static final String SUCCESS = "window[\"_pl_fun\"].getInstance().ad_videoEvent.successCb()";
    private AppActivity activity;

    @Before
    public void launch() {
        // Checking the launch intent's component confirms that AppActivity is the manifest's
        // launcher, not only that the class can be built.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torbelio.woshilaoshi");
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs onCreate, so both bridges are initialised before any test body.
        activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    /** Logs under the tag once the "GL thread" has run. */
    private static List<String> logs(String tag) {
        // Idling runs the Runnables that runOnGLThread posted to the main looper; without it,
        // scripts would not be logged yet.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void appStartInitsAdSdk() {
        assertEquals(List.of("SDK开始初始化", "SDK初始化成功"), logs("DemoApplication"));
    }

    @Test
    public void launcherHandsItselfToBothBridges() throws Exception {
        for (Class<?> bridge : List.of(jsCallJavaMager.class, ReflectionManager.class)) {
            // The field is read with a null receiver, so each bridge must hold the activity in a
            // static field named app.
            Field app = bridge.getDeclaredField("app");
            app.setAccessible(true);
            assertSame(activity, app.get(null));
        }
    }

    @Test
    public void sumAddsTwo() {
        // 3 + 2 = 5.
        assertEquals(5, jsCallJavaMager.sum(3));
    }

    @Test
    public void helloPrintsText() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The real stream is restored before asserting, so a failing assertion leaves System.out
        // as it was.
        System.setOut(new PrintStream(printed, true));
        jsCallJavaMager.hello("hi");
        System.setOut(out);
        assertEquals("hi" + System.lineSeparator(), printed.toString());
    }

    @Test
    public void watchedAdRunsSuccessCbOnGlThread() {
        jsCallJavaMager.callShowAd(1, 2);
        // Checked before idling: no log yet shows the script was posted to the GL thread, not run
        // inline.
        assertTrue(ShadowLog.getLogsForTag(JS).isEmpty());
        assertEquals(List.of(SUCCESS), logs(JS));
    }

    @Test
    public void reflectionJsPicksScriptByCode() {
        ReflectionManager.reflectionJs(1);
        ReflectionManager.reflectionJs(2);
        ReflectionManager.reflectionJs(3);
        // Code 1 gives the success script and code 2 the fail script, while code 3 logs nothing.
        assertEquals(List.of(SUCCESS, "window[\"AndroidAd\"].runFailCallBack()"), logs(JS));
    }

    @Test
    public void showTipEscapesText() {
        ReflectionManager.showTip("a\"b");
        ReflectionManager.showTip("c\\d\ne");
        ReflectionManager.showTip(null);
        // Quotes, backslashes and newlines become JS escapes, and null becomes the text null.
        assertEquals(List.of("window[\"showTip\"](\"a\\\"b\")", "window[\"showTip\"](\"c\\\\d\\ne\")",
                "window[\"showTip\"](\"null\")"), logs(JS));
    }

    @Test
    public void backKeySendsExitGame() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A full press-and-release reaches onBackPressed, which only sends exitGame.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("window[\"exitGame\"]()"), logs(JS));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showOppoEvaluatesShowOppo() {
        jsCallJavaMager.showOppo();
        assertEquals(List.of("window[\"showOppo\"]()"), logs(JS));
    }
}

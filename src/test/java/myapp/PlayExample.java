/*
 * Runs one launch with the game's usual calls through JSBridge and prints what the splash and
 * toast show, rather than asserting anything.
 */
package myapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lanlenor.ieew.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start: launches MainActivity and plays the game engine's part through JSBridge. */
@RunWith(RobolectricTestRunner.class)
public class PlayExample {

    @Test
    public void play() throws Exception {
        // Sends Robolectric's captured log lines, including those of the ad and engine classes, to
        // standard output.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
        JSBridge.setFontColor("#FFFFFF");
        JSBridge.bgColor("#202040");
        JSBridge.setTips(new JSONArray("[\"Tip one\",\"Tip two\"]"));
        JSBridge.loading(45.9);
        JSBridge.playAds_reward(1);
        JSBridge.playAds_banner(true);
        JSBridge.playAds_screen();
        JSBridge.moreGame(0);
        // Drained before the views are read, since JobsTest likewise reads JSBridge's effects only
        // after idle.
        shadowOf(Looper.getMainLooper()).idle();
        TextView tip = MainActivity.mSplashDialog.findViewById(R.id.tip_text);
        TextView percent = MainActivity.mSplashDialog.findViewById(R.id.percent_text);
        System.out.println("Splash shows: " + tip.getText() + " " + percent.getText());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        JSBridge.hideSplash();
        // Dismissal is read after a second drain; the last printed line is expected to say false.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Splash showing after hideSplash: " + MainActivity.mSplashDialog.isShowing());
    }
}

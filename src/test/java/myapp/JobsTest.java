/*
 * Robolectric tests that start MainActivity and then act as the game through JSBridge's static
 * calls. They check the splash views, toasts, main-looper tasks and the log lines that the ad and
 * engine classes write. Effects of JSBridge calls are read only after idle drains the main looper.
 * Ad and engine calls are compared as ordered lists of log messages under each class's tag.
 */
package myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanlenor.ieew.R;
import com.lanlenor.ieew.SignatureChecker;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import sdk.adsdk.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Before
    public void start() {
        // AdsManager keeps static state across tests; resetting isFirstTime before setup lets
        // every test start ads the same way.
        AdsManager.isFirstTime = true;
        // setup runs onCreate, onStart and onResume, so AdsManager.init and AdsManager.resume have
        // both run before each test.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        // Keeps only the messages, in logged order, so whole lists can be compared.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    private static TextView text(int id) {
        return MainActivity.mSplashDialog.findViewById(id);
    }

    @Test
    public void startShowsSplashAndSwitchesAdsOn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertEquals(MainActivity.activity, JSBridge.mMainActivity);
        assertTrue(AdsManager.isShowInterBannerAd);
        assertEquals(List.of("initBanner"), logs("Banner_AD"));
    }

    @Test
    public void signatureMismatchSchedulesExitAndNoneSchedulesNothing() {
        // Drains tasks posted during setup, so a zero next-task time means the first check
        // scheduled nothing.
        idle();
        SignatureChecker.checkSignature(RuntimeEnvironment.getApplication());
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // Swapping in one different signature means the next check no longer sees the package's
        // own signature.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.lanlenor.ieew").signatures =
                new Signature[] {new Signature("0102")};
        SignatureChecker.checkSignature(RuntimeEnvironment.getApplication());
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void splashFollowsTheGame() throws Exception {
        // 45.9 is expected as "45%", so the fraction is dropped rather than rounded.
        JSBridge.loading(45.9);
        JSBridge.setTips(new JSONArray("[\"a\",\"b\"]"));
        idle();
        assertEquals("45%", text(R.id.percent_text).getText().toString());
        String tip = text(R.id.tip_text).getText().toString();
        assertTrue(Arrays.asList("a", "b").contains(tip));
        JSBridge.setTips(new JSONArray());
        JSBridge.showTextInfo(false);
        JSBridge.setFontColor("#FF0000");
        JSBridge.bgColor("#00FF00");
        idle();
        // The empty tips array left the earlier tip in place.
        assertEquals(tip, text(R.id.tip_text).getText().toString());
        assertEquals(View.INVISIBLE, text(R.id.percent_text).getVisibility());
        assertEquals(Color.RED, text(R.id.tip_text).getCurrentTextColor());
        assertEquals(Color.GREEN, ((ColorDrawable) MainActivity.mSplashDialog
                .findViewById(R.id.splash_layout).getBackground()).getColor());
        JSBridge.hideSplash();
        idle();
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void rewardedVideoAnswersTheGame() {
        JSBridge.playAds_reward(3);
        idle();
        // Called with no idle after it, yet its -1 answer is logged at once and reuses id 3 from
        // the request.
        AdsManager.onADFail();
        assertEquals(List.of("RunJS window.callBack_adsRwd(3,0)", "RunJS window.callBack_adsRwd(3,-1)"),
                logs("ConchJNI"));
    }

    @Test
    public void interstitialWaitsThirtySeconds() {
        JSBridge.playAds_screen();
        idle();
        JSBridge.playAds_screen();
        idle();
        // Backdates the last interstitial time by 30 000 ms so the third call sees the
        // thirty-second gap as passed; the three calls yield only two show entries.
        AdsManager.interAdShowData = new Date(System.currentTimeMillis() - 30000);
        JSBridge.playAds_screen();
        idle();
        assertEquals(List.of("initFullScreenAD", "showFullScreenAD false", "showFullScreenAD false"),
                logs("FullScreenVideo_AD"));
    }

    @Test
    public void bannerAndToasts() {
        JSBridge.playAds_banner(true);
        JSBridge.playAds_banner(false);
        JSBridge.moreGame(1);
        idle();
        assertEquals(List.of("initBanner", "showBanner", "hideBanner"), logs("Banner_AD"));
        // moreGame and exitGame are checked by the text of the latest toast.
        assertEquals("moreGame", ShadowToast.getTextOfLatestToast());
        JSBridge.exitGame();
        idle();
        assertEquals("exit", ShadowToast.getTextOfLatestToast());
    }
}

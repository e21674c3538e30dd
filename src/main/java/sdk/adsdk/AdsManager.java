/*
 * Static facade over the banner, full-screen video and reward ad helpers. init must run first: it
 * seeds the timestamps and sets the display switch. While that switch is false, every banner and
 * interstitial call returns early. After the first interstitial, the rest are limited to one per
 * 30 seconds, and reward results go to JavaScript through JSBridge.
 */
package sdk.adsdk;

import android.util.Log;

import byteCsjAds.Banner_AD;
import byteCsjAds.FullScreenVideo_AD;
import byteCsjAds.RewardVideo_AD;

import java.text.SimpleDateFormat;
import java.util.Date;

import myapp.JSBridge;

public class AdsManager {

    /**
     * Lets the first interstitial skip the 30 second throttle.
     */
    public static boolean isFirstTime = true;
    public static String TAG = "zombie";
    /**
     * Set in init and read by showInterstitial, so init must be called before any interstitial is
     * requested.
     */
    public static Date interAdShowData;
    public static Date interAdShowData2;
    public static Date nowShowData;
    public static boolean isShowInterBannerAd;
    public static int isLastTimeShowed = 0;
    public static int curTime;
    public static int bannerPublisher;

    public static void init() {

        interAdShowData = new Date();
        interAdShowData2 = new Date();
        nowShowData = new Date();

        Banner_AD.initBanner();
        FullScreenVideo_AD.initFullScreenAD();
        RewardVideo_AD.init();
        setSwitch_time();

    }

    public static void setSwitch_time() {

        // Today's date is formatted as yyyyMMdd and parsed as an integer, so calendar order
        // matches numeric order. Once it reaches the fixed cutoff, banners and interstitials are
        // enabled; nothing here sets the switch back to false.
        curTime = Integer.valueOf(getNowDateTime("yyyyMMdd"));
        if (curTime >= 20210821) {
            isShowInterBannerAd = true;
        }

    }

    private static String getNowDateTime(String Pattern) {
        if (Pattern == "") Pattern = "yyyy-MM-dd HH:mm:ss";
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(Pattern);
        return sdf.format(date);
    }

    public static void showBanner() {
        if (!isShowInterBannerAd) return;
        Banner_AD.showBanner();
    }

    public static void hideBanner() {
        if (!isShowInterBannerAd) return;

        Banner_AD.hideBanner();
    }

    public static void showInterstitial() {

        if (!isShowInterBannerAd) return;
        nowShowData = new Date();

        long diff = nowShowData.getTime() - interAdShowData.getTime();
        // For example, a gap of 12500 ms gives 12 seconds, which is under 30 and returns early
        // unless this is the first show.
        int seconds = (int) diff / 1000;
        Log.e(TAG, "last Inter Ad show passed secend: " + seconds);

        if (seconds < 30 && !isFirstTime) {
            Log.e(TAG, "Inter Ad return ");
            return;
        }

        isFirstTime = false;

        Log.e(TAG, "Inter Ad show isLastTimeShowed = " + isLastTimeShowed);

        //全屏视频广告
        FullScreenVideo_AD.showFullScreenAD(false);

        // The timestamp is reset after each show, so the next 30 second window starts from now.
        interAdShowData = new Date();

    }

    /**
     * Both readiness queries return a constant 1.
     */
    public static int isIntertistAdReady() {
        return 1;
    }

    public static void VideoAdShow() {

        // Reports success (0) at once, without showing a video.
        JSBridge.callBack_adsRwd(0);
    }

    public static int isRewardAdReady() {
        return 1;
    }

    public static boolean isRewared = false;

    public static void onADSuccess() {

        JSBridge.callBack_adsRwd(0);
    }

    public static void onADFail() {
        JSBridge.callBack_adsRwd(-1);
    }


    ///////////////////////////////生命周期////////////////////////////////
    public static void destroy() {

    }

    public static void resume() {

    }

    public static void pause() {

    }

}

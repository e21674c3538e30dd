/*
 * Static entry points that the game's JavaScript side calls. Each method posts its work through
 * one shared main-looper Handler before touching the splash dialog, toasts or AdsManager. Reward
 * ad results flow the other way through callBack_adsRwd, which builds a JS call string carrying
 * the ad index saved by playAds_reward.
 */
package myapp;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import layaair.game.browser.ConchJNI;

import org.json.JSONArray;
import org.json.JSONException;

import sdk.adsdk.AdsManager;

public class JSBridge {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread no matter which thread
     * the script engine calls from.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());

    //关闭启动画面
    public static void hideSplash() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Relies on MainActivity having created mSplashDialog before the script asks for
                // it; every splash method here reaches the dialog through that static field.
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static Activity mMainActivity = null;

    public static void setFontColor(final String color) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor accepts strings such as "#RRGGBB" and throws
                // IllegalArgumentException on anything it can't parse; that exception is raised
                // inside the posted runnable on the main thread.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });

    }


    // 随机tips
    public static void setTips(final JSONArray tips) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {

                    // Copies the entries in order; if any getString fails, the copy stops and the
                    // tips are left unchanged.
                    String[] stringArray = new String[tips.length()];

                    // Parse the JSONArray to a String[] array
                    for (int i = 0; i < tips.length(); i++) {
                        stringArray[i] = tips.getString(i);
                    }

                    MainActivity.mSplashDialog.setTips(stringArray);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 纯背景色
    public static void bgColor(final String color) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
    }

    // 加载值
    public static void loading(final double percent) {

        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The fractional part is truncated, so 42.9 becomes 42.
                MainActivity.mSplashDialog.setPercent((int) (percent));
            }
        });
    }

    // 是否显示tips
    public static void showTextInfo(final boolean show) {

        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }

    //激励视频广告
    public static int _adIdx = 0;

    public static void playAds_reward(final double adIdx) {
        // Numbers arrive from JS as double and are truncated here. The index is kept in a static
        // so the later callback can echo it, and a second request before the first result replaces
        // it.
        _adIdx = (int) adIdx;
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdsManager.VideoAdShow();
            }
        });
    }

    public static void callBack_adsRwd(int result) {
        // With _adIdx 2 and result 0 this builds window.callBack_adsRwd(2,0). AdsManager sends 0
        // for success and -1 for failure.
        String js = "window.callBack_adsRwd(" + _adIdx + "," + result + ")";
        ConchJNI.RunJS(js);
    }

    //更多游戏
    public static void moreGame(final double value) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The value is ignored; this only shows a toast.
                Toast.makeText(MainActivity.activity, "moreGame", Toast.LENGTH_LONG).show();
            }
        });
    }

    //退出游戏
    public static void exitGame() {

        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // This shows a toast and does not finish the activity.
                Toast.makeText(MainActivity.activity, "exit", Toast.LENGTH_LONG).show();
            }
        });
    }

    //插屏
    public static void playAds_screen() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdsManager.showInterstitial();
            }
        });
    }

    //显示/隐藏banner
    public static void playAds_banner(final boolean state) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // true shows the banner and false hides it; AdsManager's display switch gates both
                // calls.
                if (state) {
                    AdsManager.showBanner();
                } else {
                    AdsManager.hideBanner();
                }
            }
        });
    }
}

// Stand-in for the ad SDK's banner, which is not rebuilt here: it logs each call.
package byteCsjAds;

import android.util.Log;

public class Banner_AD {
    public static void initBanner() {
        Log.i("Banner_AD", "initBanner");
    }

    public static void showBanner() {
        Log.i("Banner_AD", "showBanner");
    }

    public static void hideBanner() {
        Log.i("Banner_AD", "hideBanner");
    }
}

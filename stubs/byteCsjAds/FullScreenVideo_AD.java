// Stand-in for the ad SDK's full-screen video, which is not rebuilt here: it logs each call.
package byteCsjAds;

import android.util.Log;

public class FullScreenVideo_AD {
    public static void initFullScreenAD() {
        Log.i("FullScreenVideo_AD", "initFullScreenAD");
    }

    public static void showFullScreenAD(boolean flag) {
        Log.i("FullScreenVideo_AD", "showFullScreenAD " + flag);
    }
}

// Stand-in for the ad SDK's rewarded video, which is not rebuilt here: it logs the call.
package byteCsjAds;

import android.util.Log;

public class RewardVideo_AD {
    public static void init() {
        Log.i("RewardVideo_AD", "init");
    }
}

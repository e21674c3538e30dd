// Stand-in for the ad SDK, which is not rebuilt here: it logs the call.
package byteCsjAds;

import android.content.Context;
import android.util.Log;

public class TTAdManagerHolder {
    public static void init(Context context) {
        Log.i("TTAdManagerHolder", "init");
    }
}

// Stand-in for the LayaAir engine's JS bridge, which is not rebuilt here: it logs the script it is handed.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    /**
     * Only logs here; LayaAir's ConchJNI runs the script in the game's JS engine.
     */
    public static void RunJS(String js) {
        Log.i("ConchJNI", "RunJS " + js);
    }
}

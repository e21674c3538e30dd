/*
 * Opens the game screen: stores itself in static fields that JSBridge and the tests read, checks
 * the app signature, shows the splash dialog and starts ads, then passes pause, resume and destroy
 * on to AdsManager.
 */
package myapp;

import android.app.Activity;
import android.os.Bundle;

import com.lanlenor.ieew.SignatureChecker;

import sdk.adsdk.AdsManager;

public class MainActivity extends Activity {

    public static SplashDialog mSplashDialog = null;
    public static Activity activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are static and are replaced on every onCreate, so they point at the newest
        // instance.
        activity = this;
        JSBridge.mMainActivity = this;
        SignatureChecker.checkSignature(this);
        // Shown over the game until the game's JS calls JSBridge.hideSplash.
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
        AdsManager.init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdsManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdsManager.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdsManager.destroy();
    }
}

/*
 * Application subclass that installs multidex during base-context attachment. In onCreate it
 * attaches an auth helper, initializes an ad SDK holder, and then uses reflection to mark the
 * framework's hidden-API warning as already shown.
 */
package myapp;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import byteCsjAds.TTAdManagerHolder;

import com.wh.authsdk.AuthApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        AuthApplication.attach(this);
        super.onCreate();
        TTAdManagerHolder.init(this);
        closeAndroidPDialog();
    }

    // Suppresses the hidden API warning dialog via reflection
    private void closeAndroidPDialog() {
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // With the flag set to true, the framework treats the warning as already shown. Any
            // reflective failure is caught and printed, and startup continues.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

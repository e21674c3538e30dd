// Stand-in for the auth SDK (a sign-in service), which is not rebuilt here: attach does nothing.
package com.wh.authsdk;

import android.app.Application;

public class AuthApplication {
    public static void attach(Application application) {
    }
}

/*
 * Compares the app's own signing certificate against a fixed expected hash and, on a mismatch,
 * schedules a process exit on the main thread. If the certificate can't be read, nothing is
 * scheduled.
 */
package com.lanlenor.ieew;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureChecker {
    // Exits the app after a random 2-6 second delay when the signing certificate doesn't match
    public static void checkSignature(Context context) {
        // Stays null when the package lookup throws, so the check below is skipped instead of
        // failing.
        Signature[] signatures = null;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            signatures = packageInfo.signatures;
        } catch (Exception e) {
        }
        // Only the first certificate in the array is inspected.
        if (signatures != null && signatures[0] != null) {
            String characString = signatures[0].toCharsString();
            if (characString != null
                    && characString.hashCode() != Integer.valueOf("1064545897")) {
                Handler handler = new Handler(Looper.getMainLooper());
                Random random = new Random();
                int nextInt = random.nextInt(5) + 2;
                // For example, nextInt returning 3 gives 5, which is posted as 5000 ms.
                int i = nextInt * 1000;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, i);
            }
        }
    }
}

// Stand-in for Google Play services' GoogleApiAvailability: answers from whether the Play services
// app is installed on the device; it has nothing to install.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {
    private static final int SUCCESS = 0;
    private static final int SERVICE_MISSING = 1;
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    /**
     * Only checks that the package is installed; the library also reports disabled, outdated or
     * invalid services.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }

    public void makeGooglePlayServicesAvailable(Activity activity) {
    }
}

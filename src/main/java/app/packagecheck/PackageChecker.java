/*
 * Queries the PackageManager about another installed package, either to test whether it is present
 * or to read its version code.
 */
package app.packagecheck;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class PackageChecker {


    public boolean verified = false;


    public boolean isInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // A missing package throws NameNotFoundException, which is swallowed, so packageInfo
            // stays null and the method returns false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo != null;
    }

    public static int getVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (Exception e) {
            Log.i("", e.getMessage());
            return 1;
        }

    }
}

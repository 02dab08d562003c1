// Stand-in for com.xuexiang.xui.utils.ResUtils (XUI, not served by Maven Central): reads the
// running application's resources, as app.util.WXShareUtil and app.shadow.ShadowDrawable do.
package com.xuexiang.xui.utils;

import android.app.Application;
import android.content.res.Resources;

public final class ResUtils {
    private ResUtils() {
    }

    /** The resources of the running application. */
    public static Resources getResources() {
        return currentApplication().getResources();
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static int getColor(int resId) {
        return getResources().getColor(resId, null);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}

/*
 * Keeps string, int and boolean settings in one private SharedPreferences file named by FILE. With
 * a null context every getter returns defValue, and every writer, including removeKey, does
 * nothing. getString, putString and getSp only forward to getString2 and putString2. Writes go
 * through apply, so readers see the new value at once while the disk write happens in the
 * background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's key-value settings (token, city, user fields), in one SharedPreferences file. */
public final class SpUtil {

    private static final String FILE = "config";

    /**
     * Private: the class offers only static methods.
     */
    private SpUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString2(Context context, String key, String defValue) {
        return context == null ? defValue : sp(context).getString(key, defValue);
    }

    public static void putString2(Context context, String key, String value) {
        if (context != null) sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getString2(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        putString2(context, key, value);
    }

    public static String getSp(Context context, String key, String defValue) {
        return getString2(context, key, defValue);
    }

    public static int getInt2(Context context, String key, int defValue) {
        // SharedPreferences throws ClassCastException when the key already holds a value of
        // another type, as it also does for the string and boolean getters.
        return context == null ? defValue : sp(context).getInt(key, defValue);
    }

    public static void putInt2(Context context, String key, int value) {
        if (context != null) sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        return context == null ? defValue : sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        if (context != null) sp(context).edit().putBoolean(key, value).apply();
    }

    public static void removeKey(Context context, String key) {
        if (context != null) sp(context).edit().remove(key).apply();
    }
}

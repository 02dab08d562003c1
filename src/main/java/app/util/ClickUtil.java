/*
 * Returns true when called within 1000 ms of the previous call; each call resets the stored time.
 */
package app.util;

public class ClickUtil {
    public static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = (time - lastClickTime) < 1000;
        lastClickTime = time;
        return flag;
    }
}

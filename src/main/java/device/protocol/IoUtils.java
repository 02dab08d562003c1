/*
 * Closes streams without throwing: nulls are skipped and failures are printed, then ignored.
 */
package device.protocol;

import java.io.Closeable;

public class IoUtils {

    /**
     * 关闭流
     */
    public static void closeQuietly(/*MayBeNull*/ Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.toString();
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes each argument in turn; one failing close does not stop the rest.
     */
    public static void closeAll(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            closeQuietly(closeable);
        }
    }
}

// Stand-in for anet.channel.util.Utils, which ships inside the Umeng push SDK (the served push
// 6.0.1 lacks members the app calls, so the push SDK is stood in whole): holds the application
// context, set whenever PushAgent.getInstance(context) is called.
package anet.channel.util;

import android.content.Context;

public final class Utils {
    public static Context context;

    private Utils() {
    }
}

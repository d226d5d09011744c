// Stand-in for the JPush client API (not served by any registry here): no push service can be
// reached, so the calls only keep what they set.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        if (debugMode) {
            Log.d("JPush", "setAlias " + sequence + ": " + alias + (initialized ? "" : " (before init)"));
        }
    }
}

package e;

import android.util.Log;

/** Stand-in for the library's logger: hands on to android.util.Log under one tag. */
public final class a_2 {
    public static final String TAG = "InAppMessaging";

    private a_2() {
    }

    /** Info. */
    public static void e(String message) {
        Log.i(TAG, message);
    }

    /** Warning. */
    public static void f(String message) {
        Log.w(TAG, message);
    }

    /** Debug. */
    public static void g(String message) {
        Log.d(TAG, message);
    }

    /** Error. */
    public static void h(String message) {
        Log.e(TAG, message);
    }
}

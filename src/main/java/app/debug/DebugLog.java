package app.debug;

import android.util.Log;

public final class DebugLog
{
    private static final String TAG = "DebugLog";

    // Logs a label with a width and a height.
    public static void logSize(String label, int width, int height)
    {
        Log.d(TAG, label + ": " + width + "x" + height);
    }
}

package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextColors {

    /**
     * The colour of the resource colorRes, resolved against the context's theme.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}

package x5;

import android.os.Build;

/** Stand-in for ExoPlayer's Util: the SDK level the player runs on. */
public final class f0_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private f0_2() {
    }
}

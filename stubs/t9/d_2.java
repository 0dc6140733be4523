package t9;

import android.content.Context;

/** Stand-in for the library's app handle: holds the application context. */
public class d_2 {
    public final Context a;

    public d_2(Context application) {
        this.a = application;
    }

    /** Checks that the handle still holds its application. */
    public void a() {
        if (a == null) {
            throw new IllegalStateException("No application");
        }
    }
}

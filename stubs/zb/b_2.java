// Stand-in for the rating-dialog library's tracker: the host, its settings and the context whose
// preferences hold the install date, launch count and remind time.
package zb;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;

public final class b_2 {
    public final FragmentActivity a;
    public final a_2 b;
    public final Context c;

    public b_2(FragmentActivity activity, a_2 settings, Context context) {
        this.a = activity;
        this.b = settings;
        this.c = context;
    }

    // Whether the given number of days has passed since the given time (milliseconds).
    public final boolean a(long time, long days) {
        return new Date().getTime() - time >= days * 24L * 60 * 60 * 1000;
    }
}

// Stand-in for the rating-dialog library's preference helper: the editor of its preference file.
package zb;

import android.content.Context;
import android.content.SharedPreferences;

public final class h_2 {

    public static SharedPreferences.Editor a(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", 0).edit();
    }
}

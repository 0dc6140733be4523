/*
 * Type 0 opens the installed Pinterest app, or shows "App Not Available." when no launch intent
 * exists; any other type closes the fragment's imagesDialog.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

public final class OpenAppClickListener implements View.OnClickListener {
    public final int type;
    public final PinHomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Context context = fragment.activity;
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.pinterest");
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity.
                if (launchIntentForPackage != null) {
                    context.startActivity(launchIntentForPackage);
                    return;
                } else {
                    AppUtils.showMessage(context, "App Not Available.");
                    return;
                }
            default:
                fragment.imagesDialog.dismiss();
        }
    }

    public OpenAppClickListener(PinHomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}

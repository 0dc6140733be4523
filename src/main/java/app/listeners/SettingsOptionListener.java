/*
 * Forwards a tap to AppUtils.rateApp with the settings fragment's activity; any kind other than 2
 * leaves the click without effect.
 */
package app.listeners;

import android.view.View;

import app.home.SettingsFragment;
import app.util.AppUtils;

/**
 * Kind 2: the settings row LLRateApp opens the app's store page.
 */
public final class SettingsOptionListener implements View.OnClickListener {
    public final SettingsFragment owner;
    public final int type;

    public SettingsOptionListener(SettingsFragment fragment, int type) {
        this.owner = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 2:
                // rateApp falls back to the web store page when no app handles market links.
                AppUtils.rateApp(owner.activity);
                break;
            default:
                break;
        }
    }
}

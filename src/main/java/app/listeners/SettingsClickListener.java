/*
 * Dispatches on the kind fixed at construction: kind 1 needs a PinHomeFragment whose activity is a
 * MainActivity, kind 2 needs a SettingsFragment, and any other kind ignores the click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.home.PinHomeFragment;
import app.home.SettingsFragment;

import com.telmelio.pinterest.video.downloader.pinter.R;
import com.telmelio.pinterest.video.downloader.pinter.activities.HelpActivity;
import com.telmelio.pinterest.video.downloader.pinter.activities.MainActivity;

/**
 * Kind 1: the home header's settings button shows the settings tab. Kind 2: the settings row
 * LLHelp opens HelpActivity.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final Fragment owner;
    public final int type;

    public SettingsClickListener(Fragment fragment, int type) {
        this.owner = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                // The fragment's activity field is cast to MainActivity to reach that activity's
                // binding.
                MainActivity mainActivity = (MainActivity) ((PinHomeFragment) owner).activity;
                // Selecting the item, instead of showing the fragment directly, goes through the
                // bar's selection listener, so the highlighted item and the shown screen change
                // together.
                mainActivity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_settings);
                break;
            case 2:
                SettingsFragment fragment = (SettingsFragment) owner;
                fragment.activity.startActivity(new Intent(fragment.activity, HelpActivity.class));
                break;
            default:
                break;
        }
    }
}

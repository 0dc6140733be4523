/*
 * Chooses the click action from the kind given at construction: kind 3 needs a PinHomeFragment
 * hosted by MainActivity, kind 4 a SettingsFragment, and any other kind leaves the click without
 * effect.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.home.PinHomeFragment;
import app.home.SettingsFragment;

import com.telmelio.pinterest.video.downloader.pinter.R;
import com.telmelio.pinterest.video.downloader.pinter.activities.MainActivity;

/**
 * Kind 3: the "View" action of the download snackbar shows the gallery tab. Kind 4: the settings
 * row LLShareApp shares the app's store link through a chooser.
 */
public final class SnackbarViewListener implements View.OnClickListener {
    public final Fragment owner;
    public final int type;

    public SnackbarViewListener(Fragment fragment, int type) {
        this.owner = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 3:
                MainActivity mainActivity = (MainActivity) ((PinHomeFragment) owner).activity;
                // Selecting through the bar lets its own selection listener swap the screen and
                // move the highlight together.
                mainActivity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_gallery);
                break;
            case 4:
                SettingsFragment fragment = (SettingsFragment) owner;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, fragment.activity.getString(R.string.app_name));
                // The link ends in the running package's name, so it points at the store listing
                // of the installed package.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                        + fragment.activity.getPackageName());
                // The chooser is shown on every share, so no default share target is reused; its
                // title is fixed English text.
                fragment.activity.startActivity(Intent.createChooser(intent, "Share via"));
                break;
            default:
                break;
        }
    }
}

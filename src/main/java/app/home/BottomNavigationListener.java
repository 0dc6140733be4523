/*
 * Maps a bottom-bar selection to a screen: for kind 6 the owner must be MainActivity, and each
 * recognized item id makes a fresh fragment and passes it to showFragment. Returning true lets the
 * bar mark the item as selected, while false leaves the current selection as it was.
 */
package app.home;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.telmelio.pinterest.video.downloader.pinter.R;
import com.telmelio.pinterest.video.downloader.pinter.activities.MainActivity;

/**
 * Kind 6: MainActivity's bottom navigation; each item shows its screen in frame_layout.
 */
public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final Object owner;
    public final int kind;

    public BottomNavigationListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (kind) {
            case 6:
                MainActivity activity = (MainActivity) owner;
                int id = item.getItemId();
                if (id == R.id.navigation_home) {
                    // A new fragment is built on every selection, so no fragment instance is
                    // reused when the user comes back to a tab.
                    activity.showFragment(new PinHomeFragment());
                    return true;
                } else if (id == R.id.navigation_gallery) {
                    activity.showFragment(new GalleryFragment());
                    return true;
                } else if (id == R.id.navigation_settings) {
                    activity.showFragment(new SettingsFragment());
                    return true;
                }
                // An item id other than the three known ones leaves the selection and the shown
                // screen unchanged.
                return false;
            default:
                return false;
        }
    }
}

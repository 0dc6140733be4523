package y3;

import android.view.MenuItem;

import app.home.GalleryFragment;
import app.home.PinHomeFragment;
import app.home.SettingsFragment;

import com.google.android.material.navigation.NavigationBarView;
import com.telmelio.pinterest.video.downloader.pinter.R;
import com.telmelio.pinterest.video.downloader.pinter.activities.MainActivity;

/**
 * Kind 6: MainActivity's bottom navigation; each item shows its screen in frame_layout.
 */
public final class c0_2 implements NavigationBarView.OnItemSelectedListener {
    public final Object a;
    public final int b;

    public c0_2(Object obj, int kind) {
        this.a = obj;
        this.b = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (b) {
            case 6:
                MainActivity activity = (MainActivity) a;
                int id = item.getItemId();
                if (id == R.id.navigation_home) {
                    activity.showFragment(new PinHomeFragment());
                    return true;
                } else if (id == R.id.navigation_gallery) {
                    activity.showFragment(new GalleryFragment());
                    return true;
                } else if (id == R.id.navigation_settings) {
                    activity.showFragment(new SettingsFragment());
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}

package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.home.PinHomeFragment;
import app.home.SettingsFragment;

import com.telmelio.pinterest.video.downloader.pinter.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Kind 1: the result card's action button opens the choices of the pin shown: a video pin's
 * download dialog, or an image pin's sizes. Kind 2: the settings row LLMoreApp opens the store's
 * page of the app's publisher.
 */
public final class HomeActionListener implements View.OnClickListener {
    /** The size folder of a pin image URL, e.g. /564x/ or /originals/. */
    public static final Pattern SIZE_FOLDER = Pattern.compile("/(originals|\\d+x)/");
    public final Fragment owner;
    public final int type;

    public HomeActionListener(Fragment fragment, int type) {
        this.owner = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                // The fetch keeps the pin's image URL in lastSourceUrl and its video URL, for a
                // video pin, in pendingUrl.
                PinHomeFragment home = (PinHomeFragment) owner;
                if (home.lastSourceUrl == null && home.pendingUrl == null) {
                    // no pin fetched yet
                    break;
                }
                if (home.pendingUrl != null) {
                    home.showDownloadDialog(home.pendingUrl, home.lastSourceUrl);
                } else {
                    Matcher folder = SIZE_FOLDER.matcher(home.lastSourceUrl);
                    home.showImagesDialog(folder.replaceFirst("/originals/"),
                            folder.replaceFirst("/564x/"), folder.replaceFirst("/474x/"),
                            folder.replaceFirst("/236x/"));
                }
                break;
            case 2:
                SettingsFragment fragment = (SettingsFragment) owner;
                String publisher = Uri.encode(fragment.activity.getString(R.string.publisher_name));
                try {
                    fragment.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + publisher)));
                } catch (ActivityNotFoundException e) {
                    fragment.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=" + publisher)));
                }
                break;
            default:
                break;
        }
    }
}

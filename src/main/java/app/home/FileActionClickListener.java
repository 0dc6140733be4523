/*
 * Downloads a chosen media URL for the home fragment, passing it as both arguments to
 * downloadMedia, then closes imagesDialog. A null url skips the download but still closes the
 * dialog, and any exception is only logged.
 */
package app.home;

import android.util.Log;
import android.view.View;

public final class FileActionClickListener implements View.OnClickListener {
    public final PinHomeFragment fragment;
    public final String url;

    @Override
    public final void onClick(View view) {
        try {
            fragment.binding.postItemBinding.iconImage.setVisibility(View.GONE);
            if (url != null) {
                fragment.downloadMedia(url, url);
            }
            fragment.imagesDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("PinHomeFragment", "onClick: " + e.getMessage());
        }
    }

    public FileActionClickListener(PinHomeFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }
}

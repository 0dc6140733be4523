package app.home;

import android.util.Log;
import android.view.View;

/**
 * Hides the media view, downloads url (originalUrl decides a GIF), and closes imagesDialog.
 * Exceptions are logged and not rethrown.
 */
public final class ResolutionClickListener implements View.OnClickListener {
    public final String originalUrl;
    public final String url;
    public final PinHomeFragment fragment;

    @Override
    public final void onClick(View view) {
        try {
            fragment.binding.postItemBinding.iconImage.setVisibility(View.GONE);
            // A null url skips the download, but the dialog is still dismissed.
            if (url != null) {
                fragment.downloadMedia(url, originalUrl);
            }
            fragment.imagesDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("PinHomeFragment", "onClick: " + e.getMessage());
        }
    }

    public ResolutionClickListener(PinHomeFragment fragment, String url, String originalUrl) {
        this.fragment = fragment;
        this.url = url;
        this.originalUrl = originalUrl;
    }
}

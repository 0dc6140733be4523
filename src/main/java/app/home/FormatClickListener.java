package app.home;

import android.util.Log;
import android.view.View;

/**
 * Same steps as the quality option: hide the media view, download url (originalUrl decides a
 * GIF), then close imagesDialog. Errors are only logged.
 */
public final class FormatClickListener implements View.OnClickListener {
    public final PinHomeFragment fragment;
    public final String originalUrl;
    public final String url;

    @Override
    public final void onClick(View view) {
        try {
            fragment.binding.postItemBinding.iconImage.setVisibility(View.GONE);
            // A null url skips only the download; imagesDialog still closes.
            if (url != null) {
                fragment.downloadMedia(url, originalUrl);
            }
            fragment.imagesDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("PinHomeFragment", "onClick: " + e.getMessage());
        }
    }

    public FormatClickListener(PinHomeFragment fragment, String url, String originalUrl) {
        this.fragment = fragment;
        this.url = url;
        this.originalUrl = originalUrl;
    }
}

package app.home;

import android.util.Log;
import android.view.View;

/**
 * Hides the media view, downloads url under title, and then closes imagesDialog. Exceptions are
 * logged and not rethrown.
 */
public final class QualityClickListener implements View.OnClickListener {
    public final PinHomeFragment fragment;
    public final String title;
    public final String url;

    @Override
    public final void onClick(View view) {
        PinHomeFragment fragment = this.fragment;
        String url = this.url;
        String title = this.title;
        int i = PinHomeFragment.DEFAULT_VALUE;
        try {
            fragment.binding.postItemBinding.iconImage.setVisibility(View.GONE);
            // A null url skips the download but not the dismiss below.
            if (url != null) {
                fragment.downloadMedia(url, title);
            }
            fragment.imagesDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("PinHomeFragment", "onClick: " + e.getMessage());
        }
    }

    public QualityClickListener(PinHomeFragment fragment, String url, String title) {
        this.fragment = fragment;
        this.url = url;
        this.title = title;
    }
}

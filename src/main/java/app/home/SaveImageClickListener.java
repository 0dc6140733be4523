/*
 * Saves an image URL as a PNG through the fragment's startDownload, then closes downloadDialog. An
 * exception skips the dismissal and is only logged.
 */
package app.home;

import android.util.Log;
import android.view.View;

public final class SaveImageClickListener implements View.OnClickListener { //Save Image
    public final String url;
    public final PinHomeFragment fragment;

    @Override
    public final void onClick(View view) {
        try {
            fragment.binding.postItemBinding.iconImage.setVisibility(View.GONE);
            // The file name uses the current time in milliseconds, so 123456 gives
            // "pinterest_123456.png".
            fragment.startDownload(url, fragment.activity, "pinterest_" + System.currentTimeMillis() + ".png");
            fragment.downloadDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("PinHomeFragment", "onClick: " + e.getMessage());
        }
    }

    public SaveImageClickListener(PinHomeFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }
}

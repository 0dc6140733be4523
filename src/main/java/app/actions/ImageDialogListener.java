/*
 * Chooses the click action from the integer kind fixed at construction and casts the untyped owner
 * to the screen that kind needs: an Activity for kind 0, PinHomeFragment for any other kind. The
 * cast happens on every click, before any try block, so the owner must match the kind it was built
 * with.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.home.PinHomeFragment;
import app.util.AppUtils;

import java.io.File;

/**
 * Kind 0: the image viewer's share button shares the file at url through a chooser. Kind 1: the
 * home screen's download dialog saves the video at url as pinterest_<millis>.mp4.
 */
public final class ImageDialogListener implements View.OnClickListener {
    public final Object owner;
    public final String url;
    public final int type;

    // owner: ShowImageActivity for kind 0, PinHomeFragment for kind 1
    public ImageDialogListener(Object owner, String url, int type) {
        this.owner = owner;
        this.url = url;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects sharing; every other value, not just 1, falls through to the download
        // branch.
        switch (type) {
            case 0:
                Activity activity = (Activity) owner;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // getFileUri resolves the path to its MediaStore image row, registering the file
                // when it has none.
                intent.putExtra(Intent.EXTRA_STREAM, AppUtils.getFileUri(activity, new File(url)));
                // Lets whichever app is picked in the chooser read the content uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, "Share via"));
                break;
            default:
                PinHomeFragment fragment = (PinHomeFragment) owner;
                try {
                    // Hides the result card's action button before the download starts.
                    fragment.binding.postItemBinding.iconImage.setVisibility(View.GONE);
                    // The millisecond timestamp keeps names distinct between saves made at
                    // different moments.
                    fragment.startDownload(url, fragment.activity,
                            "pinterest_" + System.currentTimeMillis() + ".mp4");
                    // Reached only when startDownload returns normally, so a failure leaves the
                    // dialog open.
                    fragment.downloadDialog.dismiss();
                } catch (Exception e) {
                    // Any exception from hiding, downloading or dismissing is logged and
                    // swallowed; nothing is shown to the user.
                    e.printStackTrace();
                    Log.d("PinHomeFragment", "onClick: " + e.getMessage());
                }
        }
    }
}

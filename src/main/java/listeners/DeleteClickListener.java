/*
 * Click handler for the viewer's delete button. It captures the activity and the file path when
 * built and, on each click, hands both to the static ShowImageActivity.deleteImage.
 */
package listeners;

import android.view.View;

import com.telmelio.pinterest.video.downloader.pinter.activities.ShowImageActivity;

public final class DeleteClickListener implements View.OnClickListener {
    public final ShowImageActivity activity;
    public final String path;

    public DeleteClickListener(ShowImageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        ShowImageActivity.deleteImage(activity, path);
    }
}

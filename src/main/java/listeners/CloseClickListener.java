/*
 * Click handler that closes a ShowImageActivity by passing the click to the activity's back
 * handling instead of finishing it directly, so any back-press logic of the activity also runs.
 */
package listeners;

import android.view.View;

import com.telmelio.pinterest.video.downloader.pinter.activities.ShowImageActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final ShowImageActivity activity;

    public CloseClickListener(ShowImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Leaves the viewer the way deleteImage does.
        activity.onBackPressed();
    }
}

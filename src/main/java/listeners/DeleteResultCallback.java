package listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.AppUtils;

import com.telmelio.pinterest.video.downloader.pinter.R;
import com.telmelio.pinterest.video.downloader.pinter.activities.ShowImageActivity;

/**
 * ShowImageActivity's answer to the system's delete confirmation.
 */
public final class DeleteResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ShowImageActivity activity;

    public DeleteResultCallback(ShowImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // When the user allowed the delete, the viewer ends as after a direct delete.
        if (result.getResultCode() == Activity.RESULT_OK) {
            AppUtils.showMessage(activity, activity.getResources().getString(R.string.file_deleted));
            activity.onBackPressed();
        }
    }
}

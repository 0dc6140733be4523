package listeners;

import android.view.View;

import com.telmelio.pinterest.video.downloader.pinter.activities.PrivacyActivity;

/**
 * PrivacyActivity's back button: leaves the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final PrivacyActivity activity;

    public BackClickListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

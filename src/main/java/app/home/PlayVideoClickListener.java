package app.home;

import android.content.Intent;
import android.view.View;

import com.telmelio.pinterest.video.downloader.pinter.activities.VideoPlayerActivity;

/**
 * Opens VideoPlayerActivity for one stored path.
 */
public final class PlayVideoClickListener implements View.OnClickListener { // Click to play Video
    public final String path;
    public final PinHomeFragment fragment;

    @Override
    public final void onClick(View view) {
        PinHomeFragment fragment = this.fragment;
        String path = this.path;
        int i = PinHomeFragment.DEFAULT_VALUE;
        Intent intent = new Intent(fragment.activity, VideoPlayerActivity.class);
        // path goes under the "PathVideo" key unchanged; a null path is passed as null.
        intent.putExtra("PathVideo", path);
        fragment.activity.startActivity(intent);
    }

    public PlayVideoClickListener(PinHomeFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }
}

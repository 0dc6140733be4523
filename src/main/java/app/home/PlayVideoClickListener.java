package app.home;

import android.content.Intent;
import android.view.View;

import com.telmelio.pinterest.video.downloader.pinter.activities.VideoPlayerActivity;

/**
 * Opens VideoPlayerActivity for the pin's video URL.
 */
public final class PlayVideoClickListener implements View.OnClickListener { // Click to play Video
    public final String videoUrl;
    public final PinHomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.activity, VideoPlayerActivity.class);
        // videoUrl goes under the "PathVideo" key unchanged; a null videoUrl is passed as null.
        intent.putExtra("PathVideo", videoUrl);
        fragment.activity.startActivity(intent);
    }

    public PlayVideoClickListener(PinHomeFragment fragment, String videoUrl) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
    }
}

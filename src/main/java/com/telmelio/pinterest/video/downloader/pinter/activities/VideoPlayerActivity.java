package com.telmelio.pinterest.video.downloader.pinter.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.layoutbinding.VideoPlayerBindingBase;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.telmelio.pinterest.video.downloader.pinter.R;

/**
 * Plays the extra "PathVideo", a file path or a URL, in playerView. progressBar shows while the
 * player buffers; the back image leaves, and the player is released when the screen goes.
 */
public class VideoPlayerActivity extends AppCompatActivity implements Player.Listener {
    public VideoPlayerBindingBase binding;
    public ExoPlayer player;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);

        // A path without a scheme is read as a local file.
        String path = getIntent().getStringExtra("PathVideo");
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.addListener(this);
        player.setMediaItem(MediaItem.fromUri(path));
        player.prepare();
        player.setPlayWhenReady(true);

        binding.imageView.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        binding.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroy() {
        binding.playerView.setPlayer(null);
        player.release();
        super.onDestroy();
    }
}

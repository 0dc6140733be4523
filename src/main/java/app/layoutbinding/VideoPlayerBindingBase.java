/*
 * Abstract base keeping a video screen's image view, StyledPlayerView and progress bar as final
 * public fields, assigned once from the constructor.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class VideoPlayerBindingBase extends ViewDataBinding {

    public final ImageView imageView;
    public final StyledPlayerView playerView;
    public final ProgressBar progressBar;

    public VideoPlayerBindingBase(Object bindingComponent, View root, ImageView imageView,
                                     StyledPlayerView playerView, ProgressBar progressBar) {
        // Local field count 0, so ViewDataBinding tracks no observable fields for this base.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.playerView = playerView;
        this.progressBar = progressBar;
    }
}

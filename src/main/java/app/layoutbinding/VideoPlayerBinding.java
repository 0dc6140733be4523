/*
 * Binds a video player layout. mapBindings puts the root in slot 0 and four id-bearing views in
 * slots 1 to 4, and three of them go to VideoPlayerBindingBase. The constructor clears the root's
 * tag, stores the binding on the root and invalidates. With no variables, each pass only resets
 * dirtyFlags under this object's lock.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.telmelio.pinterest.video.downloader.pinter.R;

public final class VideoPlayerBinding extends VideoPlayerBindingBase {

    /**
     * Ids take slots 1 to 4, and slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.RLTopLayout, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.progress_video, 4);
    }

    public long dirtyFlags = -1L;

    public VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 covers slot 0 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast by slot: imBack (slot 3) is the ImageView, player_view (slot 1) the
        // StyledPlayerView and progress_video (slot 4) the ProgressBar.
        super(bindingComponent, root, (ImageView) bindings[3],
                (StyledPlayerView) bindings[1],
                (ProgressBar) bindings[4]
        );
        // Bound view that has no field of its own
        RelativeLayout topLayout = (RelativeLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // This keyed tag lets code holding only the root view get this binding back with
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        // Last, once every field is set, because it may lead to executeBindings on this object.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the pass only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock used by executeBindings and invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is already 1L, so the requested pass sees work pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}

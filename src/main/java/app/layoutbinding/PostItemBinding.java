/*
 * Binds a post-item layout whose root is a CardView. mapBindings puts the root in slot 0 and nine
 * id-bearing views in slots 1 to 9, and eight of them, root included, go to PostItemBindingBase.
 * As elsewhere, the constructor clears the root's tag, stores the binding on the root and
 * invalidates. With no variables, each pass only resets dirtyFlags under this object's lock.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.telmelio.pinterest.video.downloader.pinter.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class PostItemBinding extends PostItemBindingBase {

    /**
     * Ids take slots 1 to 9, and slot 0 is the root, giving 10 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_container, 1);
        sViewsWithIds.put(R.id.thumbVideo, 2);
        sViewsWithIds.put(R.id.video_play, 3);
        sViewsWithIds.put(R.id.video_time, 4);
        sViewsWithIds.put(R.id.thumbProfile, 5);
        sViewsWithIds.put(R.id.post_author, 6);
        sViewsWithIds.put(R.id.post_content, 7);
        sViewsWithIds.put(R.id.download_success, 8);
        sViewsWithIds.put(R.id.materialProgressbar, 9);
    }

    public long dirtyFlags = -1L;

    public PostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 must stay above the highest slot number, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 arrives as cardView. The rest come from the id map; for example,
        // download_success (slot 8) becomes containerLayout and materialProgressbar (slot 9)
        // becomes progressBar.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[8],
                (MaterialProgressBar) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (CircleImageView) bindings[5],
                (ShapeableImageView) bindings[2],
                (ImageView) bindings[3],
                (CardView) bindings[0]
        );
        // Bound views that have no field of their own
        ConstraintLayout postContainer = (ConstraintLayout) bindings[1];
        TextView videoTime = (TextView) bindings[4];
        // cardView holds the slot-0 root set by super, so this clears the root's tag, which the
        // other bindings do through bindings[0].
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last, because it may lead to executeBindings on this object.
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is already 1L here, so the requested pass finds pending work.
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

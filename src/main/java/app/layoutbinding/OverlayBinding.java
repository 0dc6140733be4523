/*
 * Binds an overlay layout. mapBindings puts the root in slot 0 and 14 id-bearing views in slots 1
 * to 14, and four of them are passed to OverlayBindingBase. The private constructor clears the
 * root's tag, stores the binding on the root and then invalidates. With no variables or
 * expressions, each pass only resets dirtyFlags under this object's lock.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class OverlayBinding extends OverlayBindingBase {

    /**
     * Slot numbers run 1 to 14 with none repeated, so mapBindings needs 15 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rlVideo, 3);
        sViewsWithIds.put(R.id.ivHDIcon, 4);
        sViewsWithIds.put(R.id.tvVideo, 5);
        sViewsWithIds.put(R.id.tvVideoSize, 6);
        sViewsWithIds.put(R.id.rlWatVideo, 7);
        sViewsWithIds.put(R.id.ivWatIcon, 8);
        sViewsWithIds.put(R.id.tvWatVideo, 9);
        sViewsWithIds.put(R.id.tvWatVideoSize, 10);
        sViewsWithIds.put(R.id.rlWatch, 11);
        sViewsWithIds.put(R.id.ivWatchIcon, 12);
        sViewsWithIds.put(R.id.tvWatch, 13);
        sViewsWithIds.put(R.id.tvWatchSize, 14);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 1L.
     */
    public long dirtyFlags = -1L;

    public OverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 15 is one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private OverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast by slot. ivClose (slot 2) becomes iconImage, and rlVideo (slot 3), rlWatVideo (slot
        // 7) and rlWatch (slot 11) become topLayout, middleLayout and bottomLayout in that order.
        super(bindingComponent, root, (ImageView) bindings[2],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[11]);
        // Bound views that have no field of their own
        ImageView hdIcon = (ImageView) bindings[4];
        ImageView watIcon = (ImageView) bindings[8];
        ImageView watchIcon = (ImageView) bindings[12];
        TextView titleView = (TextView) bindings[1];
        TextView videoText = (TextView) bindings[5];
        TextView videoSizeText = (TextView) bindings[6];
        TextView watVideoText = (TextView) bindings[9];
        TextView watVideoSizeText = (TextView) bindings[10];
        TextView watchText = (TextView) bindings[13];
        TextView watchSizeText = (TextView) bindings[14];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, since it may lead to a rebind on this object.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flag ends the pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // False only after a pass has cleared the flag and before the next invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, with the flag already set to 1L.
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

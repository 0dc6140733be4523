/*
 * Binds an inflated layout with no variables or expressions. The public constructor has
 * mapBindings collect the root and 18 id-bearing views into a 19-slot array. The private
 * constructor casts nine of those slots for ShareScreenBindingBase, clears the root's tag, stores
 * itself on the root and invalidates. After that, dirtyFlags is the only mutable state, and it is
 * read and written only under this object's lock. Each rebind pass ends in executeBindings, which
 * just clears the flag.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class ImageQualityBinding extends ShareScreenBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * fill slots 1 to 18.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.originalImage, 3);
        sViewsWithIds.put(R.id.ivHDIcon, 4);
        sViewsWithIds.put(R.id.tvVideo, 5);
        sViewsWithIds.put(R.id.tvVideoSize, 6);
        sViewsWithIds.put(R.id.goodImage, 7);
        sViewsWithIds.put(R.id.ivGoodIcon, 8);
        sViewsWithIds.put(R.id.tvGoodImage, 9);
        sViewsWithIds.put(R.id.tvWatVideoSize, 10);
        sViewsWithIds.put(R.id.mediumImage, 11);
        sViewsWithIds.put(R.id.ivMediumIcon, 12);
        sViewsWithIds.put(R.id.tvMedium, 13);
        sViewsWithIds.put(R.id.tvMediumSize, 14);
        sViewsWithIds.put(R.id.small_image, 15);
        sViewsWithIds.put(R.id.ivWatchIcon, 16);
        sViewsWithIds.put(R.id.tvWatch, 17);
        sViewsWithIds.put(R.id.tvWatchSize, 18);
    }

    /**
     * Starts with every bit set (-1L), so hasPendingBindings is true from the moment the field is
     * initialised. The constructor's closing invalidateAll then narrows it to 1L.
     */
    public long dirtyFlags = -1L;

    public ImageQualityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 19 must stay one above the highest slot in sViewsWithIds, or that view has no
        // slot to land in. The array is built here and handed to the private constructor, because
        // a call to this(...) must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ImageQualityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order. For example, R.id.goodImage
        // maps to slot 7 and fills the first ConstraintLayout parameter, and R.id.ivClose maps to
        // slot 2 and becomes the ImageView. A slot whose view has another type throws
        // ClassCastException here, at construction.
        super(bindingComponent, root, (ConstraintLayout) bindings[7],
                (ImageView) bindings[2], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[15],
                (TextView) bindings[9], (TextView) bindings[13],
                (TextView) bindings[5], (TextView) bindings[17]);
        // Bound views that have no field of their own
        ImageView goodIcon = (ImageView) bindings[8];
        ImageView hdIcon = (ImageView) bindings[4];
        ImageView mediumIcon = (ImageView) bindings[12];
        ImageView watchIcon = (ImageView) bindings[16];
        TextView mediumSizeText = (TextView) bindings[14];
        TextView headerTitle = (TextView) bindings[1];
        TextView videoSizeText = (TextView) bindings[6];
        TextView watVideoSizeText = (TextView) bindings[10];
        TextView watchSizeText = (TextView) bindings[18];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keys this binding on the root view under R.id.dataBinding, so a caller holding only the
        // root can look it up.
        root.setTag(R.id.dataBinding, this);
        // Called last, once every field is assigned, because it reaches requestRebind, which may
        // lead to executeBindings on this object.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view has a bound expression, so the pass only resets the flag. The lock keeps it
            // consistent with invalidateAll and hasPendingBindings on other threads.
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
        // Runs after the lock is released. The flag is already 1L, so the pass it leads to finds
        // work pending and clears it.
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

/*
 * Binds the gallery layout: mapBindings fills six slots from the root, the private constructor
 * hands slots 2 to 5 to the base as image views, and the rebind cycle only sets and clears
 * dirtyFlags because the layout declares no variables.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class GalleryBinding extends GalleryBindingBase {

    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; hasPendingBindings reports
     * true until executeBindings sets it back to 0, and both touch it only under the lock.
     */
    public long dirtyFlags = -1;

    /**
     * Id-to-slot map for mapBindings; each id's value is its index in the bindings array, e.g.
     * im_close maps to 2, which becomes imClose.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bar_gallery_full, 1);
        sViewsWithIds.put(R.id.im_close, 2);
        sViewsWithIds.put(R.id.imDelete, 3);
        sViewsWithIds.put(R.id.imShare, 4);
        sViewsWithIds.put(R.id.iv_ViewImage, 5);
    }

    public GalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                sViewsWithIds));
    }

    private GalleryBinding(Object bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[5]);
        // Slot 1, the bar_gallery_full layout, and slot 0 are cast into locals and not kept in
        // fields.
        RelativeLayout toolbar = (RelativeLayout) bindings[1];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() runs outside the lock, after the flag has been set.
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

/*
 * Binds the cancel-dialog layout: the public constructor runs ViewDataBinding.mapBindings over the
 * root to fill a three-slot array, and the private constructor casts those slots into the base
 * fields. The layout has no variables or observable fields, so the rebind cycle only raises and
 * clears dirtyFlags.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class CancelDialogBinding extends CancelDialogBindingBase {

    /**
     * Nonzero while a rebind is pending; every read and write happens under this object's lock,
     * because a plain long field is not guaranteed to be written atomically without it.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }

    public CancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                sViewsWithIds));
    }

    private CancelDialogBinding(Object bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0],
                (TextView) bindings[2]);
        // Slot 1 holds the view whose id is layout_main; it is cast to CardView but kept only in
        // this local.
        CardView cardView = (CardView) bindings[1];
        this.layoutMain.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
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

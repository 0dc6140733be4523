/*
 * Binds the header layout: mapBindings fills five slots, and the private constructor passes them
 * to the base in the base's own parameter order. With no variables, the rebind cycle only sets and
 * clears dirtyFlags.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class LayoutHeaderBinding extends LayoutHeaderBindingBase {

    /**
     * Pending-rebind marker: invalidateAll sets it nonzero, executeBindings sets it to 0, and
     * hasPendingBindings tests it, all under this object's lock.
     */
    public long dirtyFlags = -1;

    /**
     * Slots by id: im_back 1, tv_HeaderTitle 2, imInfo 3, imLikee 4; slot 0 is not keyed by id
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.im_back, 1);
        sViewsWithIds.put(R.id.tv_HeaderTitle, 2);
        sViewsWithIds.put(R.id.imInfo, 3);
        sViewsWithIds.put(R.id.imLikee, 4);
    }

    public LayoutHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                sViewsWithIds));
    }

    private LayoutHeaderBinding(Object bindingComponent, View view, Object[] bindings) {
        // Slot order and parameter order differ: slots 3 and 4 go to imInfo and imLike, and slot
        // 2, the title, is passed last.
        super(bindingComponent, view, (RelativeLayout) bindings[0], (ImageView) bindings[1],
                (ImageView) bindings[3], (ImageView) bindings[4],
                (TextView) bindings[2]);
        // root is the base field filled from slot 0, not the view argument; its tag is cleared
        // after mapping.
        this.root.setTag(null);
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

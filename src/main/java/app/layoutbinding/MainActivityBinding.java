/*
 * Binds the main activity layout: mapBindings fills three slots, the root container plus a frame
 * layout and a bottom navigation view, which the private constructor passes to the base. With no
 * variables, the rebind cycle only raises and clears dirtyFlags.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telmelio.pinterest.video.downloader.pinter.R;

public final class MainActivityBinding extends MainActivityBindingBase {

    /**
     * Pending-rebind marker, nonzero from invalidateAll until executeBindings resets it to 0; it
     * is only touched under this object's lock.
     */
    public long dirtyFlags = -1;

    /**
     * frame_layout goes to slot 1 and bottomNavigationView to slot 2; slot 0 is the container cast
     * to ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.bottomNavigationView, 2);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                sViewsWithIds));
    }

    private MainActivityBinding(Object bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the base takes the navigation view ahead of the
        // frame layout.
        super(bindingComponent, view, (ConstraintLayout) bindings[0],
                (BottomNavigationView) bindings[2],
                (FrameLayout) bindings[1]);
        this.root.setTag(null);
        // Stores this binding on the view so DataBindingUtil.getBinding returns it.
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

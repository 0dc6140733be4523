/*
 * Binds a layout whose only bound view is its root LinearLayout. mapBindings fills a single slot,
 * the root's tag is cleared, the binding is stored on the root, and invalidateAll starts the first
 * pass. With no variables, each pass only sets or clears dirtyFlags under this object's lock.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class LinearLayoutBinding extends SingleViewBindingBase {

    public long dirtyFlags = -1L;

    public LinearLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so mapBindings collects only the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LinearLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SingleViewBindingBase reports zero local fields, so the 1L used by invalidateAll is not
        // shared with any local-field bit.
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound in this layout, so the pass consists of clearing the flag under the
            // same lock that hasPendingBindings uses.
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

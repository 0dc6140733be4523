/*
 * Binds the privacy screen, which includes layout_header and holds a web view: mapBindings fills
 * three slots, with the header's binding in slot 1. The parent registers that header as contained
 * and forwards its cycle: invalidateAll marks both, hasPendingBindings checks both, and
 * executeBindings clears its own flag and then runs the header's pending bindings.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class PrivacyBinding extends PrivacyBindingBase {

    public long dirtyFlags = -1;

    /**
     * Three slots: 0 the RelativeLayout, 1 the included header, 2 the web view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the slot-0 view, and its binding is placed in slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_header"}, new int[]{1},
                new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webPrivacy, 2);
    }

    public PrivacyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES,
                sViewsWithIds));
    }

    private PrivacyBinding(Object bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LayoutHeaderBindingBase) bindings[1], (WebView) bindings[2]);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        ViewDataBinding header = this.header;
        // Marks the header as contained in this binding; skipped when the header slot is null.
        if (header != null) {
            setContainedBinding(header);
        }
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after the own flag is cleared, so one pass here also flushes any pending header
        // work.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own dirtyFlags 0 while the header still has a pending rebind gives true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Both bindings end up dirty: the header through its own invalidateAll, and this one
        // through the 0x2L set above.
        header.invalidateAll();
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

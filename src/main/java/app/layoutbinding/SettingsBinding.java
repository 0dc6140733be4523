/*
 * Binds the settings screen, which includes a header layout whose binding mapBindings builds into
 * slot 2. The constructor marks the header as contained, so its rebind requests go through this
 * binding. executeBindings, hasPendingBindings and invalidateAll each visit the header too. This
 * binding's own invalidate bit sits above the one local-field bit the base declares.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class SettingsBinding extends SettingsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 13 matches the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Inside the view in slot 1, the layout_header include is inflated from
        // R.layout.layout_header and stored in slot 2. Entry 0 stays empty.
        sIncludes.setIncludes(1, new String[]{"layout_header"}, new int[]{2}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LLDownload, 3);
        sViewsWithIds.put(R.id.tvDownloadLocation, 4);
        sViewsWithIds.put(R.id.LLHelp, 5);
        sViewsWithIds.put(R.id.tvHelp, 6);
        sViewsWithIds.put(R.id.LLPrivacyPolicy, 7);
        sViewsWithIds.put(R.id.LLDisclaimer, 8);
        sViewsWithIds.put(R.id.LLRateApp, 9);
        sViewsWithIds.put(R.id.LLMoreApp, 10);
        sViewsWithIds.put(R.id.LLShareApp, 11);
        sViewsWithIds.put(R.id.nativBanner, 12);
    }

    public long dirtyFlags = -1L;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 2 come from tags and the include table, and slots 3 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast by slot, in the base's parameter order. LLDisclaimer (slot 8), LLHelp (slot 5),
        // LLMoreApp (slot 10), LLPrivacyPolicy (slot 7), LLRateApp (slot 9) and LLShareApp (slot
        // 11) come first, then the header (slot 2), nativBanner (slot 12) and tvDownloadLocation
        // (slot 4).
        super(bindingComponent, root, (LinearLayout) bindings[8],
                (LinearLayout) bindings[5], (LinearLayout) bindings[10],
                (LinearLayout) bindings[7], (LinearLayout) bindings[9],
                (LinearLayout) bindings[11],
                (LayoutHeaderBindingBase) bindings[2],
                (FrameLayout) bindings[12],
                (TextView) bindings[4]);
        // Bound views that have no field of their own
        LinearLayout downloadItem = (LinearLayout) bindings[3];
        TextView helpText = (TextView) bindings[6];
        // Mark the included header binding as contained in this one
        ViewDataBinding header = headerBinding;
        if (header != null) {
            // Makes the header forward its rebind requests here instead of scheduling its own
            // pass.
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // A contained header is run by this parent pass, right after this binding's own flag is
        // cleared.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only once this binding's own flag is clear, and outside its lock.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is 1L << 1. The header is marked before requestRebind runs.
            dirtyFlags = 2L;
        }
        // Because the header is contained, its own invalidateAll sends its rebind request to this
        // binding.
        headerBinding.invalidateAll();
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

/*
 * Binds the main screen, which nests two included layouts; mapBindings builds their bindings into
 * slots 2 and 3. The constructor marks both as contained, so they send their rebind requests
 * through this binding. executeBindings, hasPendingBindings and invalidateAll each visit the
 * header binding and the post-item binding too. This binding's own invalidate flag is bit 2, above
 * the two local-field bits its base reserves.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class MainScreenBinding extends MainScreenBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 12 matches the bindings array length passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Entry 0: inside the view in slot 0 (the root), the include tagged layout_header is
        // inflated from R.layout.layout_header and its binding stored in slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{2}, new int[]{R.layout.layout_header});
        // Entry 1: inside the view in slot 1, the download_details include lands in slot 3, which
        // the constructor passes on as postItemBinding.
        sIncludes.setIncludes(1, new String[]{"download_details"}, new int[]{3}, new int[]{R.layout.download_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RLEdittextLayout, 4);
        sViewsWithIds.put(R.id.et_text, 5);
        sViewsWithIds.put(R.id.ivClearText, 6);
        sViewsWithIds.put(R.id.llButtonContainer, 7);
        sViewsWithIds.put(R.id.tv_paste, 8);
        sViewsWithIds.put(R.id.tvDownload, 9);
        sViewsWithIds.put(R.id.native_ad, 10);
        sViewsWithIds.put(R.id.myViewLayout, 11);
    }

    public long dirtyFlags = -1L;

    public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 3 come from tags and the include table, and slots 4 to 11 from sViewsWithIds,
        // so 12 covers every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PostItemBindingBase) bindings[3],
                (EditText) bindings[5],
                (LayoutHeaderBindingBase) bindings[2],
                (ImageView) bindings[6],
                (CoordinatorLayout) bindings[11],
                (FrameLayout) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[9]);
        // Bound views that have no field of their own
        RelativeLayout editTextLayout = (RelativeLayout) bindings[4];
        // urlContainer is not final in the base, so it can be assigned here after super returns.
        // It reads null before this line.
        urlContainer = editTextLayout;
        LinearLayoutCompat buttonContainer = (LinearLayoutCompat) bindings[7];
        // Mark the included bindings as contained in this one
        ViewDataBinding postItem = postItemBinding;
        if (postItem != null) {
            // Links the child to this binding, so the child's requestRebind forwards here instead
            // of scheduling a pass of its own.
            setContainedBinding(postItem);
        }
        ViewDataBinding header = headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Once contained, the children rely on this parent pass to run. The header runs first,
        // then the post item.
        executeBindingsOn(headerBinding);
        executeBindingsOn(postItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear. The children are checked outside
        // this lock, header first, and any one pending child makes the result true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (postItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4L is 1L << 2. The base constructor declared 2 local fields, which take bits 0 and
            // 1, so the invalidate-all bit is the next one up.
            dirtyFlags = 4L;
        }
        // Both children are marked before requestRebind, so their flags are already set when it is called.
        headerBinding.invalidateAll();
        postItemBinding.invalidateAll();
        // The children's own invalidateAll calls forward their rebind requests to this binding,
        // because setContainedBinding ran in the constructor.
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

/*
 * Binds a list screen layout. mapBindings fills a six-slot array with the root and five id-bearing
 * views, and ListScreenBindingBase keeps four of them as fields. Setup follows a fixed order: map,
 * cast, clear the root's tag, store the binding on the root, then invalidateAll. The flag methods
 * share one lock, and with no variables a pass only clears the flag.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class ListScreenBinding extends ListScreenBindingBase {

    /**
     * The ids fill slots 1 to 5, and slot 0 is the root RelativeLayout, which is why 6 is passed
     * to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_NoResult, 1);
        sViewsWithIds.put(R.id.ad_is, 2);
        sViewsWithIds.put(R.id.is_banner, 3);
        sViewsWithIds.put(R.id.swiperefresh, 4);
        sViewsWithIds.put(R.id.rv_fileList, 5);
    }

    public long dirtyFlags = -1L;

    public ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // If a slot number is raised past 5, this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order. is_banner (slot 3) becomes contentFrame,
        // swiperefresh (slot 4) becomes refreshLayout, rv_fileList (slot 5) becomes recyclerView
        // and tv_NoResult (slot 1) becomes emptyText.
        super(bindingComponent, root, (FrameLayout) bindings[3],
                (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4],
                (TextView) bindings[1]);
        // Bound view that has no field of its own
        LinearLayoutCompat adContainer = (LinearLayoutCompat) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last step, so every field exists before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so resetting the flag completes the pass.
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
        // The flag is already 1L when this runs, so hasPendingBindings reports true until that
        // pass clears it.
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

/*
 * Binds the help-card layout, which includes layout_header: mapBindings fills eight slots, with
 * slot 1 receiving the header's own binding through INCLUDES. The parent links that header as a
 * contained binding and forwards each stage of its cycle to it: invalidateAll marks both,
 * hasPendingBindings checks both, and executeBindings clears its own flag and then runs the
 * header's pending bindings.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telmelio.pinterest.video.downloader.pinter.R;

public final class HelpCardBinding extends HeaderBindingBase {

    public long dirtyFlags = -1;

    /**
     * Eight slots in total; setIncludes below places the layout_header include, found under the
     * slot-0 view, into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_header"}, new int[]{1},
                new int[]{R.layout.layout_header});
        // Slots 2 to 7 are plain views found by id; slot 1 is left out of this map because the
        // include fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_card_view, 2);
        sViewsWithIds.put(R.id.first_title, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.second_title, 5);
        sViewsWithIds.put(R.id.iv_img_1, 6);
        sViewsWithIds.put(R.id.four_title, 7);
    }

    public HelpCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES,
                sViewsWithIds));
    }

    private HelpCardBinding(Object bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LayoutHeaderBindingBase) bindings[1]);
        // These six views and the slot-0 layout are only cast into locals; the base keeps just the
        // header.
        TextView firstTitle = (TextView) bindings[3];
        TextView fourthTitle = (TextView) bindings[7];
        CardView helpCardView = (CardView) bindings[2];
        ShapeableImageView image = (ShapeableImageView) bindings[4];
        ShapeableImageView secondImage = (ShapeableImageView) bindings[6];
        TextView secondTitle = (TextView) bindings[5];
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
        ViewDataBinding header = this.header;
        if (header != null) {
            // Marks the header as contained in this binding; skipped when the header slot is null.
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
        // Runs after the own flag is cleared, so one pass on this binding also refreshes the
        // header.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no pending work of its own, the answer comes from the header: dirtyFlags 0 with a
        // dirty header still returns true.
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
        // The header is marked first, then requestRebind() runs for this binding.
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

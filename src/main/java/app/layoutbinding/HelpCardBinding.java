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
     * Eight slots: the root is 0, the header include is 1, and ids 2 to 7 follow.
     */
    public static final ViewDataBinding.c_2 INCLUDES = new ViewDataBinding.c_2(8);

    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout_header include fills slot 1 under the root in slot 0, which is why the mapped
        // ids start at 2.
        INCLUDES.a(0, new String[]{"layout_header"}, new int[]{1},
                new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.help_card_view, 2);
        sViewsWithIds.put(R.ViewIds.first_title, 3);
        sViewsWithIds.put(R.ViewIds.iv_img, 4);
        sViewsWithIds.put(R.ViewIds.second_title, 5);
        sViewsWithIds.put(R.ViewIds.iv_img_1, 6);
        sViewsWithIds.put(R.ViewIds.four_title, 7);
    }

    public HelpCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.d0(bindingComponent, root, 8, INCLUDES,
                sViewsWithIds));
    }

    private HelpCardBinding(Object object, View view, Object[] objects) {
        super(object, view, (LayoutHeaderBindingBase) objects[1]);
        TextView innermost2 = (TextView) objects[3];
        TextView innermost = (TextView) objects[7];
        CardView helpCardView = (CardView) objects[2];
        ShapeableImageView innermost3 = (ShapeableImageView) objects[4];
        ShapeableImageView innermost4 = (ShapeableImageView) objects[6];
        TextView innermost5 = (TextView) objects[5];
        LinearLayoutCompat innermost6 = (LinearLayoutCompat) objects[0];
        ViewDataBinding second = this.header;
        if (second != null) {
            // Sets the header's B to this binding; skipped when the header slot is null.
            second.B = this;
        }
        innermost6.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        a0();
    }

    @Override
    public final void V() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears this binding's own flags first, then the header's.
        header.W();
    }

    @Override
    public final boolean Y() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports dirty if either this binding or the included header has pending changes.
        if (header.Y()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The header is marked first, then e0() runs for this binding.
        header.a0();
        e0();
    }
}

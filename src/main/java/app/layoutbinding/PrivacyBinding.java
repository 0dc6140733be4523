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
     * Three slots: the root is 0, the header include is 1 and webPrivacy is 2.
     */
    public static final ViewDataBinding.c_2 INCLUDES = new ViewDataBinding.c_2(3);

    public static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES.a(0, new String[]{"layout_header"}, new int[]{1},
                new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.webPrivacy, 2);
    }

    public PrivacyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.d0(bindingComponent, root, 3, INCLUDES,
                sViewsWithIds));
    }

    private PrivacyBinding(Object object, View view, Object[] objects) {
        super(object, view, (LayoutHeaderBindingBase) objects[1], (WebView) objects[2]);
        RelativeLayout second = (RelativeLayout) objects[0];
        ViewDataBinding third = header;
        // Sets the header's B to this binding; skipped when the header slot is null.
        if (third != null) {
            third.B = this;
        }
        second.setTag(null);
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
        header.a0();
        e0();
    }
}

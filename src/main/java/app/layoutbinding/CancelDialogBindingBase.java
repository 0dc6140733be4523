/*
 * Abstract holder for the cancel dialog's two bound views, set once in the constructor and exposed
 * as final public fields.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CancelDialogBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayout layoutMain;
    public final TextView tvCancel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 to ViewDataBinding as the local field count, the same value as localFieldCount
     * below.
     */
    public CancelDialogBindingBase(Object bindingComponent, View root, LinearLayout layoutMain,
                                      TextView tvCancel) {
        super(bindingComponent, root, 0);
        this.layoutMain = layoutMain;
        this.tvCancel = tvCancel;
    }

    /**
     * Local field count passed to ViewDataBinding, as in the sibling bases.
     */
    public static final int localFieldCount = 0;
}

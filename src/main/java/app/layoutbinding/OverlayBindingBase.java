/*
 * Abstract base that stores one ImageView and three ConstraintLayouts as final fields set in its
 * constructor. It tells ViewDataBinding there are zero observable local fields.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBindingBase extends ViewDataBinding {

    public final ImageView iconImage;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;

    public OverlayBindingBase(Object bindingComponent, View root, ImageView iconImage, ConstraintLayout topLayout,
                              ConstraintLayout middleLayout, ConstraintLayout bottomLayout) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }


    /**
     * Same zero count as the literal passed to the ViewDataBinding constructor above.
     */
    public static final int localFieldCount = 0;

}

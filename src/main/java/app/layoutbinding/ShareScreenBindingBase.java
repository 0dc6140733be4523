/*
 * Abstract base holding four ConstraintLayouts, one ImageView and four TextViews as final fields,
 * filled by the subclass from its bindings array. It declares zero observable local fields.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShareScreenBindingBase extends ViewDataBinding {

    /**
     * The subclass chooses the slot for each field, so a field's name may not match its view id.
     */
    public final ConstraintLayout goodLayout;
    public final ImageView imageIcon;
    public final ConstraintLayout mediumLayout;
    public final ConstraintLayout originalLayout;
    public final ConstraintLayout smallLayout;
    public final TextView titleText;
    public final TextView sizeText;
    public final TextView statusText;
    public final TextView detailText;

    public ShareScreenBindingBase(Object bindingComponent, View root, ConstraintLayout goodLayout, ImageView imageIcon,
                                  ConstraintLayout mediumLayout, ConstraintLayout originalLayout, ConstraintLayout smallLayout,
                                  TextView titleText, TextView sizeText, TextView statusText, TextView detailText) {
        // Zero local fields, so the subclass's 1L flag bit is free.
        super(bindingComponent, root, 0);
        this.goodLayout = goodLayout;
        this.imageIcon = imageIcon;
        this.mediumLayout = mediumLayout;
        this.originalLayout = originalLayout;
        this.smallLayout = smallLayout;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.detailText = detailText;
    }


    /**
     * The same zero count as the literal passed to super above.
     */
    public static final int localFieldCount = 0;

}

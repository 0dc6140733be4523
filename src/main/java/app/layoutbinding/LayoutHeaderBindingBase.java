/*
 * Abstract base holding the header's container and its four child views as final public fields,
 * set once by the subclass constructor.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHeaderBindingBase extends ViewDataBinding {

    /**
     * Holds the constraintLayout argument, a RelativeLayout, which is separate from the View root
     * handed to ViewDataBinding.
     */
    public final RelativeLayout root;
    public final ImageView imBack;
    public final ImageView imInfo;
    public final ImageView imLike;
    public final TextView tvHeaderTitle;

    public LayoutHeaderBindingBase(Object bindingComponent, View root,
                                      RelativeLayout constraintLayout,
                                      ImageView imBack, ImageView imInfo,
                                      ImageView imLike, TextView tvHeaderTitle) {
        // Local field count 0, so no observable fields are registered for this base.
        super(bindingComponent, root, 0);
        this.root = constraintLayout;
        this.imBack = imBack;
        this.imInfo = imInfo;
        this.imLike = imLike;
        this.tvHeaderTitle = tvHeaderTitle;
    }
}

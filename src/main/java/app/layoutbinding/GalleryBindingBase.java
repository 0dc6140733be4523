/*
 * Abstract base that keeps the gallery's four image views as final public fields, filled once from
 * the subclass constructor.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class GalleryBindingBase extends ViewDataBinding {

    public final ImageView imClose;
    public final ImageView imDelete;
    public final ImageView imShare;
    public final ImageView ivViewImage;

    public GalleryBindingBase(Object bindingComponent, View root,
                              ImageView imClose, ImageView imDelete,
                              ImageView imShare, ImageView ivViewImage) {
        // Local field count 0: the base registers no observable fields with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.imClose = imClose;
        this.imDelete = imDelete;
        this.imShare = imShare;
        this.ivViewImage = ivViewImage;
    }
}

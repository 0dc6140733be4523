/*
 * Abstract ViewDataBinding base that holds four ImageViews as public final fields, each set once
 * in the constructor. It reports zero observable local fields, so a subclass has no local-field
 * dirty bits to account for.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBindingBase extends ViewDataBinding {

    public final ImageView originalImage;
    public final ImageView goodImage;
    public final ImageView mediumImage;
    public final ImageView smallImage;

    public ImageGridBindingBase(Object bindingComponent, View root, ImageView originalImage, ImageView goodImage,
                                ImageView mediumImage, ImageView smallImage) {
        // The 0 is the local field count, so bit 0 of a subclass's dirty flags carries no local
        // field.
        super(bindingComponent, root, 0);
        this.originalImage = originalImage;
        this.goodImage = goodImage;
        this.mediumImage = mediumImage;
        this.smallImage = smallImage;
    }


}

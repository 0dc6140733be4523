/*
 * Abstract base holding the post item's views as final fields: a container, a progress bar, two
 * text views, a circular avatar, a shaped thumbnail, an icon and the CardView root. It declares
 * zero observable local fields to ViewDataBinding.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class PostItemBindingBase extends ViewDataBinding {

    public final LinearLayoutCompat containerLayout;
    public final MaterialProgressBar progressBar;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final CircleImageView avatarImage;
    public final ShapeableImageView thumbnailImage;
    public final ImageView iconImage;
    /**
     * The subclass passes the root view here, and it also clears the root's tag through this
     * field.
     */
    public final androidx.cardview.widget.CardView cardView;


    public PostItemBindingBase(Object bindingComponent, View root, LinearLayoutCompat containerLayout,
                               MaterialProgressBar progressBar, TextView primaryText, TextView secondaryText,
                               CircleImageView avatarImage, ShapeableImageView thumbnailImage, ImageView iconImage,
                               androidx.cardview.widget.CardView cardView) {
        // Zero local fields, so bit 0 of the subclass's flag carries no local field.
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.cardView = cardView;
    }
}

/*
 * Abstract base that keeps the main screen's bound views and its two included bindings as public
 * fields for the subclass to supply. Every field except urlContainer is final and set in the
 * constructor. urlContainer is assigned by the subclass right after super returns, so it reads
 * null until then.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBindingBase extends ViewDataBinding {

    /**
     * Kept as a binding rather than a view, so the subclass can run, check and invalidate it
     * together with its own flag.
     */
    public final PostItemBindingBase postItemBinding;
    public final EditText inputText;
    public final LayoutHeaderBindingBase headerBinding;
    public final ImageView clearButton;
    public final CoordinatorLayout rootLayout;
    public final FrameLayout nativeAdContainer;
    /** The link box's row (RLEdittextLayout); the subclass sets it. */
    public RelativeLayout urlContainer;

    /**
     * Parameter order differs from field order. The paste and download TextViews come last and are
     * stored in fields declared after this constructor, which Java allows for final fields.
     */
    public MainScreenBindingBase(Object bindingComponent, View root, PostItemBindingBase includedLayoutBinding, EditText inputText,
                                 LayoutHeaderBindingBase layoutHeaderBinding, ImageView clearButton, CoordinatorLayout coordinatorLayout,
                                 FrameLayout nativeAdContainer, TextView pasteButton, TextView downloadButton) {
        // Declares 2 local fields, reserving dirtyFlags bits 0 and 1. This is why the subclass's
        // invalidateAll uses 4L.
        super(bindingComponent, root, 2);
        this.postItemBinding = includedLayoutBinding;
        this.inputText = inputText;
        this.headerBinding = layoutHeaderBinding;
        this.clearButton = clearButton;
        this.rootLayout = coordinatorLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.pasteButton = pasteButton;
        this.downloadButton = downloadButton;
    }

    public final TextView downloadButton;
    public final TextView pasteButton;
}

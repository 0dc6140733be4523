/*
 * Abstract base whose single bound member is an included header binding; the constructor passes 1
 * to ViewDataBinding as its local field count.
 */
package app.layoutbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {

    public final LayoutHeaderBindingBase header;

    public HeaderBindingBase(Object bindingComponent, View root, LayoutHeaderBindingBase header) {
        super(bindingComponent, root, 1);
        this.header = header;
    }
}

/*
 * Abstract base for a binding with no named views; it passes its own zero localFieldCount to
 * ViewDataBinding.
 */
package app.layoutbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBindingBase extends ViewDataBinding {

    public SingleViewBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, localFieldCount);
    }

    public static final int localFieldCount = 0;

}

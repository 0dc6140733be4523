/*
 * Abstract base holding the included header binding and the privacy web view as final public
 * fields.
 */
package app.layoutbinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class PrivacyBindingBase extends ViewDataBinding {

    public final LayoutHeaderBindingBase header;
    public final WebView webPrivacy;

    public PrivacyBindingBase(Object bindingComponent, View root, LayoutHeaderBindingBase header,
                                 WebView webPrivacy) {
        // Passes 1 as the local field count to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.header = header;
        this.webPrivacy = webPrivacy;
    }
}

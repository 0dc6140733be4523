/*
 * Abstract base keeping the settings screen's six option rows, the header binding, a banner
 * container and a location TextView as final fields. It declares one observable local field, which
 * reserves dirtyFlags bit 0.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {

    public final LinearLayout disclaimerLayout;
    public final LinearLayout helpLayout;
    public final LinearLayout moreAppsLayout;
    public final LinearLayout privacyLayout;
    public final LinearLayout rateLayout;
    public final LinearLayout shareLayout;

    public SettingsBindingBase(Object bindingComponent, View root, LinearLayout disclaimerLayout, LinearLayout helpLayout, LinearLayout moreAppsLayout,
                               LinearLayout privacyLayout, LinearLayout rateLayout, LinearLayout shareLayout, LayoutHeaderBindingBase layoutHeaderBinding, FrameLayout nativeBannerContainer,
                               TextView locationText) {
        // One local field, so the subclass's invalidate-all bit is 1L << 1.
        super(bindingComponent, root, 1);
        this.disclaimerLayout = disclaimerLayout;
        this.helpLayout = helpLayout;
        this.moreAppsLayout = moreAppsLayout;
        this.privacyLayout = privacyLayout;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
        this.headerBinding = layoutHeaderBinding;
        this.nativeBannerContainer = nativeBannerContainer;
        this.locationText = locationText;
    }

    /**
     * Declared after the constructor, which still assigns it, as Java allows for final fields.
     */
    public final LayoutHeaderBindingBase headerBinding;
    public final FrameLayout nativeBannerContainer;
    public final TextView locationText;
}

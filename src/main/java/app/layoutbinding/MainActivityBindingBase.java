/*
 * Abstract base keeping the main screen's container, bottom navigation view and frame layout as
 * final public fields, set once in the constructor.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBindingBase extends ViewDataBinding {

    /**
     * Filled from the constraintLayout argument, which is separate from the View root passed to
     * ViewDataBinding.
     */
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout frameLayout;

    public MainActivityBindingBase(Object bindingComponent, View root,
                                      ConstraintLayout constraintLayout,
                                      BottomNavigationView bottomNavigation,
                                      FrameLayout frameLayout) {
        // Local field count 0: no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.root = constraintLayout;
        this.bottomNavigation = bottomNavigation;
        this.frameLayout = frameLayout;
    }
}

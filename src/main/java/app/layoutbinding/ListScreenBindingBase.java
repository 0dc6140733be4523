/*
 * Abstract base holding the list screen's frame, RecyclerView, SwipeRefreshLayout and empty-state
 * TextView. All four are final fields assigned once from the subclass's already-cast views.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBindingBase extends ViewDataBinding {

    public final FrameLayout contentFrame;
    /**
     * Final, so each field refers to the same view for the binding's whole life.
     */
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;

    public ListScreenBindingBase(Object bindingComponent, View root, FrameLayout contentFrame,
                                 RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                                 TextView emptyText) {
        // There are no local fields. Changing this count means changing the dirty bit the subclass
        // sets in invalidateAll.
        super(bindingComponent, root, 0);
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }


}

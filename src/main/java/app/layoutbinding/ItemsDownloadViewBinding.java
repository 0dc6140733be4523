package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.telmelio.pinterest.video.downloader.pinter.R;

/**
 * Binding of items_download_view, one file of the gallery grid: the thumbnail, the play mark shown
 * for videos, and the delete and open-with buttons.
 */
public final class ItemsDownloadViewBinding extends ImageGridBindingBase {

    /**
     * Ids fill slots 1 to 4. Slot 0 is the CardView root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumbnail, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.iv_open_with, 4);
    }

    public long dirtyFlags = -1L;

    public ItemsDownloadViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemsDownloadViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // originalImage is the play mark, goodImage the delete button, mediumImage the thumbnail
        // and smallImage the open-with button, as FileListAdapter uses them.
        super(bindingComponent, root, (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[4]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}

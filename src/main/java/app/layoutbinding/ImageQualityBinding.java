package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class ImageQualityBinding extends ShareScreenBindingBase {

    /**
     * 18 ids fill slots 1 to 18. Several ids also appear in OverlayBinding's map with different
     * slots, such as tvWatch at 17 here and 13 there.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tvTitle, 1);
        sViewsWithIds.put(R.ViewIds.ivClose, 2);
        sViewsWithIds.put(R.ViewIds.originalImage, 3);
        sViewsWithIds.put(R.ViewIds.ivHDIcon, 4);
        sViewsWithIds.put(R.ViewIds.tvVideo, 5);
        sViewsWithIds.put(R.ViewIds.tvVideoSize, 6);
        sViewsWithIds.put(R.ViewIds.goodImage, 7);
        sViewsWithIds.put(R.ViewIds.ivGoodIcon, 8);
        sViewsWithIds.put(R.ViewIds.tvGoodImage, 9);
        sViewsWithIds.put(R.ViewIds.tvWatVideoSize, 10);
        sViewsWithIds.put(R.ViewIds.mediumImage, 11);
        sViewsWithIds.put(R.ViewIds.ivMediumIcon, 12);
        sViewsWithIds.put(R.ViewIds.tvMedium, 13);
        sViewsWithIds.put(R.ViewIds.tvMediumSize, 14);
        sViewsWithIds.put(R.ViewIds.small_image, 15);
        sViewsWithIds.put(R.ViewIds.ivWatchIcon, 16);
        sViewsWithIds.put(R.ViewIds.tvWatch, 17);
        sViewsWithIds.put(R.ViewIds.tvWatchSize, 18);
    }

    public long dirtyFlags = -1L;

    public ImageQualityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots: the 18 listed ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ImageQualityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout fields come from slots 7, 11, 3 and 15, and the text fields from 9, 13, 5 and
        // 17. Their order follows the base constructor, not the id list.
        super(bindingComponent, root, (ConstraintLayout) bindings[7],
                (ImageView) bindings[2], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[15],
                (TextView) bindings[9], (TextView) bindings[13],
                (TextView) bindings[5], (TextView) bindings[17]);
        // Bound views that have no field of their own
        ImageView goodIcon = (ImageView) bindings[8];
        // These are cast only for the type check and are not kept after the constructor returns.
        ImageView hdIcon = (ImageView) bindings[4];
        ImageView mediumIcon = (ImageView) bindings[12];
        ImageView watchIcon = (ImageView) bindings[16];
        TextView mediumSizeText = (TextView) bindings[14];
        TextView headerTitle = (TextView) bindings[1];
        TextView videoSizeText = (TextView) bindings[6];
        TextView watVideoSizeText = (TextView) bindings[10];
        TextView watchSizeText = (TextView) bindings[18];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        a0();
    }

    @Override
    public final void V() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean Y() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void a0() {
        synchronized (this) {
            // There is a single bit because the base class passes zero local fields.
            dirtyFlags = 1L;
        }
        e0();
    }
}

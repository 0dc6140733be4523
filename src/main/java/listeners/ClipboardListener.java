/*
 * Reads the clip through the activity's own clipboardManager field, so that field must be set
 * before any clip change can arrive. Only the first item of a clip is looked at, and its text is
 * passed on as a plain String.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.telmelio.pinterest.video.downloader.pinter.activities.MainActivity;

/**
 * Hands the text of each new clip to MainActivity.showNotification.
 */
public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final MainActivity activity;

    public ClipboardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrimaryClipChanged() {
        ClipData clip = activity.clipboardManager.getPrimaryClip();
        // No clip, or a clip with no items, ends the call here. An item whose getText returns
        // null, such as one holding only a URI, is skipped below.
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        CharSequence text = clip.getItemAt(0).getText();
        if (text != null) {
            activity.showNotification(text.toString());
        }
    }
}

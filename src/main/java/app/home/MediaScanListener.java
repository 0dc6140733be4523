/*
 * An empty scan-completion callback; the shared INSTANCE lets callers request a media scan without
 * reacting to its result.
 */
package app.home;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener INSTANCE = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}

/*
 * Holds the shared download folder and creates it, with any missing parent folders, when asked.
 */
package app.util;

import android.os.Environment;

import java.io.File;

public class DownloadDirs {

    // Download/Pinterest Downloader in shared storage, where startDownload saves.
    public static File downloadDir = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "Pinterest Downloader");

    public static void createFolders() {
        // The exists check means repeated calls do no further work once the folder is there.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
    }
}

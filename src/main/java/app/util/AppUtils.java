/*
 * Static helpers shared by the screens: one toast slot, so a new message replaces the last,
 * store-page launches with a web fallback, and opening or sharing saved files through MediaStore
 * content uris. Every file helper goes through getMediaUri, which looks a path up in the images or
 * videos table and inserts a row when none exists. progressDialog is a static slot that a screen
 * fills and PinFetchTask dismisses and clears.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

public class AppUtils {

    /**
     * PinFetchTask dismisses this dialog and then sets the field back to null.
     */
    public static Dialog progressDialog;

    private static Toast toast;

    public static void showMessage(Context context, String message) {
        // Cancelling the previous toast first means rapid messages don't queue up; only the newest
        // is shown.
        clearMessage();
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void clearMessage() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openImage(Context context, String path) {
        openMedia(context, getImageContentUri(context, new File(path)), "image/*");
    }

    public static void openGif(Context context, String path) {
        openMedia(context, getImageContentUri(context, new File(path)), "image/gif");
    }

    public static void openVideo(Context context, String path) {
        openMedia(context, getMediaUri(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*", new File(path)), "video/*");
    }

    // Hands the uri to the app the user picks for its type, with read access to it
    private static void openMedia(Context context, Uri uri, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        // The read grant lets the receiving app open the content uri through this app's
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    // The uri the image viewer deletes: the viewer shows only images
    public static Uri getFileUri(Context context, File file) {
        return getImageContentUri(context, file);
    }

    public static Uri getImageContentUri(Context context, File file) {
        return getMediaUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*", file);
    }

    // The file's row in the MediaStore table, found by its path. A file without a row is
    // registered the way DeleteConfirmListener registers a video; a missing file gives null.
    private static Uri getMediaUri(Context context, Uri table, String type, File file) {
        ContentResolver resolver = context.getContentResolver();
        String path = file.getAbsolutePath();
        // Matches the absolute path exactly against the _data column, so the same file under a
        // differently spelled path finds no row.
        Cursor cursor = resolver.query(table, new String[]{"_id"}, "_data=? ", new String[]{path}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // _id is the only projected column, so its index is always found.
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            cursor.close();
            // The row uri is the table uri with the id appended, e.g. id 42 gives the table uri
            // followed by /42.
            return Uri.withAppendedPath(table, "" + id);
        }
        if (cursor != null) {
            cursor.close();
        }
        // Only an existing file is registered; for a missing file the caller receives null.
        if (!file.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        // From Android 10 the row is inserted as pending, with its name and MIME type, then
        // switched to not pending so it becomes visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put("_display_name", file.getName());
            values.put("mime_type", type);
            values.put("_data", path);
            values.put("is_pending", 1);
            Uri uri = resolver.insert(table, values);
            values.clear();
            // values is cleared and reused, so the update carries only is_pending.
            values.put("is_pending", 0);
            // When the insert fails, the null uri is returned and no update is tried.
            if (uri != null) {
                resolver.update(uri, values, null, null);
            }
            return uri;
        }
        // Before Android 10 only the path is written to the new row.
        values.put("_data", path);
        return resolver.insert(table, values);
    }
}

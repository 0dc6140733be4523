/*
 * Runs the deletion once the user confirms: it picks a content uri by file extension and passes it
 * to FileListAdapter.deleteFile together with the holder's current position. Images ending in
 * .png, .gif or .jpg get their uri from AppUtils.getImageContentUri. For .mp4 the uri comes from a
 * MediaStore query on the file path. If no row matches but the file exists, the uri comes from
 * inserting a new MediaStore row for that file. Names with any other extension are left alone.
 */
package app.filelist;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import app.util.AppUtils;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    public final FileListAdapter.FileViewHolder holder;
    public final FileListAdapter adapter;
    public final File file;

    public DeleteConfirmListener(FileListAdapter adapter, File file, FileListAdapter.FileViewHolder holder)
    {

        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        // The extension keeps its dot and is compared case-sensitively. A name without a dot is
        // taken whole and matches no route.
        String extension = file.getName().substring(Math.max(0, file.getName().lastIndexOf(".")));
        // The path is read from the adapter's list at the holder's position as of this click, not
        // from the file field.
        File mediaFile = new File(adapter.files.get(holder.getBindingAdapterPosition()).getPath());
        if (!extension.equals(".png") && !extension.equals(".gif") && !extension.equals(".jpg"))
        {
            if (extension.equals(".mp4"))
            {
                ActivityResultLauncher<IntentSenderRequest> launcher = adapter.deleteCallback.deleteLauncher;
                Context context = adapter.context;
                String absolutePath = mediaFile.getAbsolutePath();
                // Look up the video's MediaStore entry by its file path
                Cursor cursor = context.getContentResolver()
                        .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ",
                                new String[]{absolutePath}, null);
                Uri uri;
                if (cursor != null && cursor.moveToFirst())
                {
                    // Only the first matching row is used, and its _id is appended to the video
                    // collection uri; an id of 42 gives that collection uri followed by /42.
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + id);
                }
                else if (mediaFile.exists())
                {
                    // Not indexed yet: register the video with MediaStore to get a uri for it
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    {
                        ContentResolver contentResolver = context.getContentResolver();
                        Uri contentUri = MediaStore.Video.Media.getContentUri("external_primary");
                        ContentValues values = new ContentValues();
                        values.put("_display_name", mediaFile.getName());
                        values.put("mime_type", "video/*");
                        values.put("_data", absolutePath);
                        // The row is inserted as pending and then updated to not pending. The
                        // update is skipped when insert returned null, and that null then reaches
                        // deleteFile as the uri.
                        values.put("is_pending", 1);
                        uri = contentResolver.insert(contentUri, values);
                        values.clear();
                        values.put("is_pending", 0);
                        if (uri != null)
                        {
                            contentResolver.update(uri, values, null, null);
                        }
                    }
                    else
                    {
                        // Before Q only the path is stored, and the insert result is used as it
                        // is, even if it is null.
                        ContentValues values = new ContentValues();
                        values.put("_data", absolutePath);
                        uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    }
                }
                else
                {
                    // With neither a MediaStore row nor a file, a null uri is handed to
                    // deleteFile, which deletes nothing.
                    uri = null;
                }
                // The cursor is closed whether or not it had a row, before control passes to the
                // adapter.
                if (cursor != null)
                {
                    cursor.close();
                }
                adapter.deleteFile(launcher, uri, holder.getBindingAdapterPosition(), file);
            }
        }
        else
        {
            adapter.deleteFile(adapter.deleteCallback.deleteLauncher,
                    AppUtils.getImageContentUri(adapter.context, mediaFile),
                    holder.getBindingAdapterPosition(), file);
        }
    }
}

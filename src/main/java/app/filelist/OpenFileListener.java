/*
 * Opens a file with the AppUtils helper that matches its extension. The file is read from the
 * adapter's list at the position captured when the row was bound.
 */
package app.filelist;

import android.util.Log;
import android.view.View;

import app.util.AppUtils;

public final class OpenFileListener implements View.OnClickListener
{
    public final FileListAdapter adapter;
    public final int position;

    public OpenFileListener(FileListAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        String extension = adapter.files.get(position).getName().substring(Math.max(0, adapter.files.get(position).getName().lastIndexOf(".")));
        try
        {
            // Only .png, .gif and .mp4 match; any other extension, or a name without a dot (taken
            // whole), does nothing.
            switch (extension)
            {
                case ".png":
                    AppUtils.openImage(adapter.context, adapter.files.get(position).getPath());
                    break;

                case ".gif":
                    AppUtils.openGif(adapter.context, adapter.files.get(position).getPath());
                    break;
                case ".mp4":
                    AppUtils.openVideo(adapter.context, adapter.files.get(position).getPath());
                    break;
            }
        }
        catch (Exception e)
        {
            // Exceptions from the open helpers are logged and swallowed instead of reaching the
            // click dispatcher.
            Log.d("FileListAdapter", "onBindViewHolder: " + e.getMessage());
        }
    }
}

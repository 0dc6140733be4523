/*
 * Starts an in-app viewer for a tapped thumbnail: ShowImageActivity for .png and .gif, and
 * VideoPlayerActivity for everything else. The extension comes from the bound file, while the path
 * put into the intent is read from the adapter's list at the bind-time position.
 */
package app.filelist;

import android.content.Intent;
import android.view.View;

import com.telmelio.pinterest.video.downloader.pinter.activities.ShowImageActivity;
import com.telmelio.pinterest.video.downloader.pinter.activities.VideoPlayerActivity;

import java.io.File;

public final class OpenMediaListener implements View.OnClickListener
{
    public final FileListAdapter adapter;
    public final File file;
    public final int position;

    public OpenMediaListener(FileListAdapter adapter, File file, int position)
    {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        String fileExtension = file.getName().substring(Math.max(0, file.getName().lastIndexOf(".")));
        final Intent intent;
        // Names ending in .jpg, and names without a dot, also go to the video player.
        if (!fileExtension.equals(".png") && !fileExtension.equals(".gif"))
        {
            intent = new Intent(adapter.context, VideoPlayerActivity.class);
            intent.putExtra("PathVideo", adapter.files.get(position).getPath());
        }
        else
        {
            intent = new Intent(adapter.context, ShowImageActivity.class);
            intent.putExtra("ImageDataFile", adapter.files.get(position).getPath());
        }
        adapter.context.startActivity(intent);
    }
}

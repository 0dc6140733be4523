/*
 * Backs a RecyclerView grid of downloaded files held in an ArrayList and routes deletions through
 * MediaStore. Each bound row gets three click handlers: one opens the media in an in-app activity,
 * one asks for confirmation and then deletes, and one opens the file through AppUtils.
 * DeleteConfirmListener calls deleteFile, which reports success to the GalleryFragment through
 * deleteFile(position). When MediaStore refuses access, deleteFile falls back to a system consent
 * prompt through the fragment's launcher.
 */
package app.filelist;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.recyclerview.widget.RecyclerView;

import app.home.GalleryFragment;
import app.layoutbinding.ImageGridBindingBase;

import com.bumptech.glide.Glide;
import com.telmelio.pinterest.video.downloader.pinter.R;

import java.io.File;
import java.util.ArrayList;

public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public LayoutInflater inflater;
    public GalleryFragment deleteCallback;
    public final Context context;
    /**
     * The constructor stores the caller's list reference, and the row listeners read it again on
     * each click.
     */
    public final ArrayList<File> files;

    public static final class FileViewHolder extends RecyclerView.ViewHolder
    {
        public ImageGridBindingBase binding;

        public FileViewHolder(final ImageGridBindingBase binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public FileListAdapter(Context context, ArrayList<File> files, GalleryFragment deleteCallback)
    {
        this.context = context;
        this.files = files;
        this.deleteCallback = deleteCallback;
    }

    /**
     * When MediaStore deletes at least one row, or when a direct file delete succeeds before Q,
     * deleteCallback.deleteFile(position) updates the list. If access is denied on Q and later,
     * the user is asked to confirm through deleteLauncher, and the outcome is handled by that
     * launcher's owner.
     */
    public final void deleteFile(ActivityResultLauncher<IntentSenderRequest> deleteLauncher, Uri uri, int position, File file)
    {
        int rowsDeleted = 0;
        final ContentResolver contentResolver = context.getContentResolver();
        try
        {
            rowsDeleted = uri == null ? 0 : contentResolver.delete(uri, null, null);
            // Zero rows deleted, or no uri, leaves the list untouched.
            if (rowsDeleted > 0)
            {
                deleteCallback.deleteFile(position);
            }
            Log.d("FileListAdapter", "contentResolver.delete");
        }
        catch (SecurityException exception)
        {
            PendingIntent pendingIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                Log.d("FileListAdapter", "delete: SDK_INT > R");
                ArrayList<Uri> uriList = new ArrayList<>();
                uriList.add(uri);
                // On R and later a delete request is built for this one uri, whatever kind of
                // SecurityException was thrown.
                pendingIntent = MediaStore.createDeleteRequest(contentResolver, uriList);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                Log.d("FileListAdapter", "delete: SDK_INT > Q");
                // On Q only a RecoverableSecurityException carries a user action; any other
                // SecurityException leaves pendingIntent null, so nothing is launched.
                if (exception instanceof RecoverableSecurityException)
                {
                    pendingIntent = ((RecoverableSecurityException) exception).getUserAction().getActionIntent();
                }
            }
            else
            {
                Log.d("FileListAdapter", "delete: SDK_INT < R");
                // Below Q the file is removed from disk directly, bypassing MediaStore, and the
                // list is updated only if that succeeds.
                if (file.delete())
                {
                    deleteCallback.deleteFile(position);
                }
            }

            if (pendingIntent != null)
            {
                IntentSender intentSender = pendingIntent.getIntentSender();
                // This method does not wait for the launcher's result and does not update the list
                // on this path.
                deleteLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        final FileViewHolder viewHolder = ((FileViewHolder) holder);
        // Listeners are rebuilt on every bind so that they capture this row's file and position.
        final File file = files.get(position);
        try
        {
            // For a name without a dot, lastIndexOf returns -1 and substring throws; the catch
            // below then skips the image setup for that row.
            String fileExtension = file.getName().substring(file.getName().lastIndexOf("."));
            if (fileExtension.equals(".mp4"))
            {
                // Glide is given the video's path for the thumbnail, and originalImage is shown
                // only on .mp4 rows.
                Glide.with(context).load(files.get(viewHolder.getBindingAdapterPosition()).getPath()).into(viewHolder.binding.mediumImage);
                viewHolder.binding.originalImage.setVisibility(View.VISIBLE);
            }
            else if (fileExtension.equals(".png") || fileExtension.equals(".gif"))
            {
                Glide.with(context).load(file.getPath()).into(viewHolder.binding.mediumImage);
                viewHolder.binding.originalImage.setVisibility(View.GONE);
            }
            else
            {
                // Other extensions, .jpg included, get no Glide load here.
                viewHolder.binding.originalImage.setVisibility(View.GONE);
            }
        }
        catch (Exception err)
        {
            err.printStackTrace();
        }

        // OpenMediaListener and OpenFileListener keep the bind-time position, while
        // DeleteClickListener keeps the holder and resolves the position at click time.
        viewHolder.binding.mediumImage.setOnClickListener(new OpenMediaListener(this, file, position));
        viewHolder.binding.goodImage.setOnClickListener(new DeleteClickListener(this, file, viewHolder));
        viewHolder.binding.smallImage.setOnClickListener(new OpenFileListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        // The inflater is created once from the first parent's context and then reused.
        if(inflater == null) inflater = LayoutInflater.from(parent.getContext());
        final ImageGridBindingBase binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.items_download_view, parent, false);
        return new FileViewHolder(binding);
    }

    @Override
    public final int getItemCount()
    {
        // A null list counts as empty.
        return files == null ? 0 : files.size();
    }
}

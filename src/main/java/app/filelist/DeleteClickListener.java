/*
 * Opens a yes/no confirmation dialog when a row's delete control is tapped, built on the adapter's
 * context with texts from string resources. The "yes" button hands the adapter, file and view
 * holder to DeleteConfirmListener, which does the deletion. The "no" button only cancels the
 * dialog.
 */
package app.filelist;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telmelio.pinterest.video.downloader.pinter.R;

import java.io.File;

public final class DeleteClickListener implements View.OnClickListener
{
    public final FileListAdapter adapter;
    public final File file;
    public final FileListAdapter.FileViewHolder holder;

    public DeleteClickListener(FileListAdapter adapter, File file, FileListAdapter.FileViewHolder holder)
    {
        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(View view)
    {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(adapter.context);
        final String message = adapter.context.getResources().getString(R.string.delete_dialog);
        dialogBuilder.setMessage(message);
        // The holder is passed on instead of a fixed index, so the row's position is read only
        // when the user confirms.
        dialogBuilder.setPositiveButton(adapter.context.getResources().getString(R.string.yes), new DeleteConfirmListener(adapter, file, holder));
        dialogBuilder.setNegativeButton(adapter.context.getResources().getString(R.string.no), CancelDialogListener.INSTANCE);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }
}

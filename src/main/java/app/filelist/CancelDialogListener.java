/*
 * One shared, stateless instance cancels the dialog whose button was pressed, such as the delete
 * dialog's "no" button.
 */
package app.filelist;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener
{
    public final static CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        dialogInterface.cancel();
    }
}

/*
 * Closes the dialog given at construction when the listener was built with kind 1; any other kind
 * leaves the click without effect.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 1: the disclaimer sheet's cancel closes the sheet.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DismissClickListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}

/*
 * Wraps another click listener and passes it the same clicked view, so the wrapped action behaves
 * as if it were attached directly.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The snackbar's action button: runs the action, then dismisses the snackbar.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener action;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // If the action throws, dismiss is not reached and the snackbar stays on screen.
        action.onClick(view);
        snackbar.dismiss();
    }
}

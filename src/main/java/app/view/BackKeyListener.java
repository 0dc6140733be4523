/*
 * Turns a back key release into a click on the stored listener, with parent passed as the clicked
 * view.
 */
package app.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class BackKeyListener
{
    public ViewGroup parent;
    public View.OnClickListener listener;

    public BackKeyListener(ViewGroup parent, View.OnClickListener listener)
    {
        this.parent = parent;
        this.listener = listener;
    }

    /**
     * Returns null for a null event or any other key event, true when the listener ran, and false
     * when there is no listener.
     */
    public final Boolean handleBackKey(final KeyEvent keyEvent)
    {
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                keyEvent.getAction() == KeyEvent.ACTION_UP)
        {
            if (listener != null)
            {
                listener.onClick(parent);
                return true;
            }
            else return false;
        }
        else return null;
    }
}

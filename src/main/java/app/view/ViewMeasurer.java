package app.view;

import android.view.View;

import app.debug.DebugLog;

public final class ViewMeasurer
{
    // A view that is GONE is measured with a size of zero.
    public static void measureView(View v, int maxWidth, int maxHeight, int widthMode, int heightMode)
    {
        // Reports the size left from the previous measure pass, before this one overwrites it.
        DebugLog.logSize("\tdesired (w,h)", v.getMeasuredWidth(), v.getMeasuredHeight());
        // The size is zeroed whatever the modes, so with EXACTLY the view still ends up 0x0.
        if (v.getVisibility() == View.GONE)
        {
            maxWidth = 0;
            maxHeight = 0;
        }
        // Each size is packed together with its mode into one MeasureSpec int.
        v.measure(
                View.MeasureSpec.makeMeasureSpec(maxWidth, widthMode),
                View.MeasureSpec.makeMeasureSpec(maxHeight, heightMode));
        DebugLog.logSize("\tactual (w,h)", v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * Both sizes are upper bounds only; the view may settle on anything from zero up to them.
     */
    public static void measureAtMost(View v, int maxWidth, int maxHeight)
    {
        measureView(v, maxWidth, maxHeight, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST);
    }

    /**
     * auto scales to min(v.desiredWidth, maxWidth)
     *
     * @param v         the view to be measured.
     * @param maxWidth  has no impact unless it is smaller than v.desiredWidth.
     * @param maxHeight the view measured height, applied exactly.
     */
    public static void measureAtMostWidth(View v, int maxWidth, int maxHeight)
    {
        measureView(v, maxWidth, maxHeight, View.MeasureSpec.AT_MOST, View.MeasureSpec.EXACTLY);
    }

    /**
     * auto scales to min(v.desiredHeight, maxHeight)
     *
     * @param v         the view to be measured.
     * @param maxWidth  the view measured width, applied exactly.
     * @param maxHeight has no impact unless it is smaller than v.desiredHeight.
     */
    public static void measureAtMostHeight(View v, int maxWidth, int maxHeight)
    {
        measureView(v, maxWidth, maxHeight, View.MeasureSpec.EXACTLY, View.MeasureSpec.AT_MOST);
    }
}

/*
 * Checks the static ViewMeasurer helpers against a long single-line TextView, and the back-key
 * routing of BackKeyListener with and without a click listener. The measuring test fixes each side
 * either exactly or as an upper bound; the key test tells apart a handled key (true), an unhandled
 * one (false) and an event that is not a back release at all (null).
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {

    /**
     * A fresh view whose text is wide enough that an unconstrained measure exceeds the 40 pixel
     * cap used below.
     */
    private TextView longText() {
        TextView v = new TextView(RuntimeEnvironment.getApplication());
        v.setText("a text much wider than forty pixels, on one line and more");
        return v;
    }

    @Test
    public void measuresGoneAtMostAndExactly() {
        TextView gone = longText();
        gone.setVisibility(View.GONE);
        // Even with EXACTLY specs of 100 on both sides, a GONE view is expected to measure 0 by 0.
        ViewMeasurer.measureView(gone, 100, 100, View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY);
        assertEquals(0, gone.getMeasuredWidth());
        assertEquals(0, gone.getMeasuredHeight());

        TextView capped = longText();
        // A spec of 0 is UNSPECIFIED with size 0, giving the natural width, which shows the later
        // cap really shrinks the view.
        capped.measure(0, 0);
        assertTrue(capped.getMeasuredWidth() > 40);
        ViewMeasurer.measureAtMost(capped, 40, 500);
        assertTrue(capped.getMeasuredWidth() > 0 && capped.getMeasuredWidth() <= 40);

        TextView exact = longText();
        // Width capped at 40 and height fixed at 77, so the exact side must come out as given; the
        // next call swaps roles and fixes the width to 33.
        ViewMeasurer.measureAtMostWidth(exact, 40, 77);
        assertEquals(77, exact.getMeasuredHeight());
        ViewMeasurer.measureAtMostHeight(exact, 33, 500);
        assertEquals(33, exact.getMeasuredWidth());
    }

    @Test
    public void routesOnlyBackKeyReleases() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View[] clicked = new View[1];
        BackKeyListener withListener = new BackKeyListener(parent, v -> clicked[0] = v);
        // A back key release with a listener calls it with the parent view and reports true.
        assertTrue(withListener.handleBackKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertSame(parent, clicked[0]);

        // Without a listener the same back release is reported false.
        assertFalse(new BackKeyListener(parent, null)
                .handleBackKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        // Enter, a back press going down, and a null event all give null rather than false.
        assertNull(withListener.handleBackKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        assertNull(withListener.handleBackKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(withListener.handleBackKey(null));
    }
}

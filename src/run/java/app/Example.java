package app;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.view.BackKeyListener;
import app.view.ViewMeasurer;

/**
 * The example of the library parts: calls each library job on input it makes and prints the
 * results. Run by the README's command; not part of the test run (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // The view helpers (app.view)
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        text.setText("a text much wider than forty pixels");
        ViewMeasurer.measureAtMost(text, 40, 500);
        System.out.println("measureAtMost(40, 500): " + text.getMeasuredWidth() + "x" + text.getMeasuredHeight());
        text.setVisibility(View.GONE);
        ViewMeasurer.measureView(text, 100, 100, View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY);
        System.out.println("GONE, EXACTLY 100x100: " + text.getMeasuredWidth() + "x" + text.getMeasuredHeight());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BackKeyListener back = new BackKeyListener(parent, v -> System.out.println("back listener got " + v));
        System.out.println("back released: " + back.handleBackKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        System.out.println("enter released: " + back.handleBackKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
    }
}

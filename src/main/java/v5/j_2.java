package v5;

import android.view.View;

import com.telmelio.pinterest.video.downloader.pinter.activities.HelpActivity;

/**
 * Kind 2: HelpActivity's back button leaves the screen.
 */
public final class j_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public j_2(Object obj, int kind) {
        this.a = obj;
        this.b = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (b) {
            case 2:
                ((HelpActivity) a).finish();
                break;
            default:
                break;
        }
    }
}

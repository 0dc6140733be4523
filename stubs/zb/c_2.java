// Stand-in for the rating-dialog library's dialog: title, description, stars, comment box and the
// Submit, Cancel and Later buttons, which report to the host activity (bc.b_2).
package zb;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import bc.b_2;

import com.telmelio.pinterest.video.downloader.pinter.R;

import java.util.Date;

public final class c_2 extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = requireContext();
        final a_2 settings = (a_2) requireArguments().getSerializable("data");
        final b_2 host = (b_2) requireActivity();
        View view = LayoutInflater.from(context).inflate(R.layout.rate_dialog, null);

        TextView title = view.findViewById(R.id.rate_title);
        title.setText(settings.l.a);
        setColor(title, settings.s);
        TextView description = view.findViewById(R.id.rate_description);
        description.setText(settings.m.a);
        setColor(description, settings.t);

        final RatingBar stars = view.findViewById(R.id.rate_stars);
        stars.setNumStars(settings.c);
        stars.setMax(settings.c);
        stars.setStepSize(1f);
        stars.setRating(settings.d);
        if (settings.q != 0) {
            stars.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, settings.q)));
        }

        final EditText comment = view.findViewById(R.id.rate_comment);
        comment.setHint(settings.o.a);
        if (settings.u != 0) {
            comment.setHintTextColor(ContextCompat.getColor(context, settings.u));
        }
        setColor(comment, settings.v);
        if (settings.w != 0) {
            comment.setBackgroundColor(ContextCompat.getColor(context, settings.w));
        }

        Button submit = view.findViewById(R.id.rate_submit);
        submit.setText(settings.i.a);
        submit.setOnClickListener(v -> {
            h_2.a(context).putBoolean("android_rate_is_agree_show_dialog", false).apply();
            host.c((int) stars.getRating(), comment.getText().toString());
            dismiss();
        });
        Button cancel = view.findViewById(R.id.rate_cancel);
        cancel.setText(settings.j.a);
        cancel.setOnClickListener(v -> {
            h_2.a(context).putBoolean("android_rate_is_agree_show_dialog", false).apply();
            host.a();
            dismiss();
        });
        Button later = view.findViewById(R.id.rate_later);
        later.setText(settings.k.a);
        later.setOnClickListener(v -> {
            h_2.a(context).putLong("android_rate_remind_interval", new Date().getTime()).apply();
            host.b();
            dismiss();
        });

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(settings.A);
        setCancelable(settings.B);
        if (settings.y != 0) {
            dialog.getWindow().getAttributes().windowAnimations = settings.y;
        }
        return dialog;
    }

    private static void setColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }
}

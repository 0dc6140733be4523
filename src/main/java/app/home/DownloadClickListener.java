/*
 * Handles the two buttons of the home screen's download flow. Type 0 validates the URL in the
 * input field, resets the post preview, shows a blocking progress dialog and hands the trimmed
 * link to a PinFetchTask on a background thread. Any other type closes the fragment's
 * downloadDialog. All the state it touches lives on the PinHomeFragment it is given, plus the
 * static AppUtils.progressDialog, which it replaces.
 */
package app.home;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.layoutbinding.SingleViewBindingBase;
import app.util.AppUtils;

import com.telmelio.pinterest.video.downloader.pinter.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DownloadClickListener implements View.OnClickListener { // view downloading Video
    public final int type;
    public final PinHomeFragment fragment;

    @Override
    public final void onClick(View view) {
        // type is fixed at construction, so one instance always performs the same action.
        switch (type) {
            // View Start downloading video
            case 0:
                String input = fragment.binding.inputText.getText().toString();
                // The raw, untrimmed text is stored before validation, so pendingShareUrl is set
                // even when the input is rejected.
                fragment.pendingShareUrl = input;
                // Only an exactly empty field is rejected here; a field holding only spaces goes
                // on to the "pin" check.
                if (input.equals("")) {
                    AppUtils.showMessage(fragment.activity, fragment.requireContext().getString(R.string.enter_url));
                } else if (fragment.pendingShareUrl.contains("pin") || fragment.pendingShareUrl.contains("pinterest")) {
                    fragment.binding.postItemBinding.thumbnailImage.setVisibility(View.GONE);
                    fragment.binding.postItemBinding.iconImage.setVisibility(View.GONE);
                    fragment.binding.postItemBinding.primaryText.setVisibility(View.GONE);
                    // Clears the previous pin's title and source before the new fetch starts.
                    fragment.lastTitle = null;
                    fragment.lastSourceUrl = null;
                    Activity context = fragment.activity;
                    System.out.println("Show");

                    // The static field holds at most one progress dialog: an old one is dismissed
                    // and dropped before a new one replaces it.
                    Dialog dialog = AppUtils.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        AppUtils.progressDialog = null;
                    }

                    AppUtils.progressDialog = new Dialog(context);// set Context to Dialog
                    LayoutInflater inflater = LayoutInflater.from(context);
                    SingleViewBindingBase bindingBase = DataBindingUtil.inflate(inflater, R.layout.dialog_progress, null, false);
                    AppUtils.progressDialog.setCancelable(false);
                    AppUtils.progressDialog.setContentView(bindingBase.getRoot());
                    if (!AppUtils.progressDialog.isShowing()) {
                        // Showing a dialog on a finishing activity fails, so the show is skipped
                        // in that case while the fetch still starts.
                        if (!context.isFinishing()) {
                            AppUtils.progressDialog.show();
                        }
                    }
                    // The link is trimmed here, unlike the copy stored in pendingShareUrl.
                    String link = fragment.binding.inputText.getText().toString().trim();
                    Log.d("PinHomeFragment", "getIdPinter: " + link);
                    // A new two-thread pool is made on every click and given a single task.
                    ExecutorService executor = Executors.newFixedThreadPool(2);
                    executor.execute(new PinFetchTask(fragment, link, 6));
                    // The pool's threads end once the fetch is done.
                    executor.shutdown();
                } else {
                    AppUtils.showMessage(fragment.activity, fragment.requireContext().getString(R.string.enter_valid_url));
                }
                break;
            // View Close Dialog view downloading
            default:
                this.fragment.downloadDialog.dismiss();
        }
    }

    public DownloadClickListener(PinHomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}

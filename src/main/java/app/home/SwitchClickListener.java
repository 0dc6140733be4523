package app.home;

import android.app.Dialog;
import android.content.ClipData;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.dialog.DismissClickListener;
import app.layoutbinding.CancelDialogBindingBase;
import app.util.AppUtils;

import com.telmelio.pinterest.video.downloader.pinter.R;

/**
 * One listener serves two buttons. Type 0 pastes a link into PinHomeFragment's input; any other
 * type opens the disclaimer sheet for SettingsFragment. owner must match the type, or the cast
 * throws ClassCastException.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment owner;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PinHomeFragment fragment = (PinHomeFragment) owner;
                int i = PinHomeFragment.DEFAULT_VALUE;
                try {
                    // Clears the input and hides all three result views before any paste attempt.
                    // Every early return below therefore leaves an empty screen, not stale
                    // results.
                    fragment.binding.inputText.setText("");
                    fragment.binding.postItemBinding.primaryText.setVisibility(View.GONE);
                    fragment.binding.postItemBinding.thumbnailImage.setVisibility(View.GONE);
                    fragment.binding.postItemBinding.iconImage.setVisibility(View.GONE);
                    // A link passed in the launching intent under "CopyIntent" takes priority over
                    // the clipboard.
                    String stringExtra = fragment.activity.getIntent().getStringExtra("CopyIntent");
                    // A null or empty extra falls back to the clipboard's first item.
                    if (stringExtra == null || stringExtra.equals("")) {
                        if (!fragment.clipboardManager.hasPrimaryClip()) {
                            Log.d("PinHomeFragment", "PasteText");
                            return;
                        } else if (!fragment.clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                            // Both clipboard branches read the first item's text even when it is
                            // not text/plain. Text containing "pin" always passes, since
                            // "pinterest" contains it. A null getText() throws here and ends in
                            // the catch below.
                            if (!((ClipData.Item) fragment.clipboardManager.getPrimaryClip().getItemAt(0)).getText().toString().contains("pinterest") && !((ClipData.Item) fragment.clipboardManager.getPrimaryClip().getItemAt(0)).getText().toString().contains("pin")) {
                                AppUtils.showMessage(fragment.activity, fragment.requireContext().getString(R.string.nothing_paste));
                                return;
                            } else {
                                fragment.binding.inputText.setText(((ClipData.Item) fragment.clipboardManager.getPrimaryClip().getItemAt(0)).getText().toString());
                                return;
                            }
                        } else {
                            ClipData.Item itemAt = fragment.clipboardManager.getPrimaryClip().getItemAt(0);
                            if (!itemAt.getText().toString().contains("pinterest") && !itemAt.getText().toString().contains("pin")) {
                                AppUtils.showMessage(fragment.activity, fragment.requireContext().getString(R.string.nothing_paste));
                                return;
                            } else {
                                fragment.binding.inputText.setText(itemAt.getText().toString());
                                return;
                            }
                        }
                    } else if (stringExtra.contains("pinterest") || stringExtra.contains("pin")) {
                        fragment.binding.inputText.setText(stringExtra);
                    } else {
                        AppUtils.showMessage(fragment.activity, fragment.requireContext().getString(R.string.nothing_paste));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                int settingsValue = SettingsFragment.DEFAULT_VALUE;
                Dialog dialog = new Dialog(settingsFragment.activity, R.style.SheetDialog);
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                LayoutInflater inflater = settingsFragment.getLayoutInflater();
                int fieldCount = CancelDialogBindingBase.localFieldCount;
                CancelDialogBindingBase bindingBase = (CancelDialogBindingBase) DataBindingUtil.inflate(inflater, R.layout.layout_disclaimer_app, null, false);
                dialog.setContentView(bindingBase.getRoot());
                bindingBase.tvCancel.setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
        }
    }

    // owner: SettingsFragment or PinHomeFragment
    public SwitchClickListener(Fragment fragmentInstance, int type) {
        this.type = type;
        this.owner = fragmentInstance;
    }
}

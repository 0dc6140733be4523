/*
 * One listener class serves two fragments, chosen by type. Type 0 treats owner as a
 * PinHomeFragment, clears its input field and hides the post preview, then fills the field with a
 * link taken from the activity intent's "CopyIntent" extra when present, or else from the
 * clipboard's first item. Any other type treats owner as a SettingsFragment and shows a disclaimer
 * dialog whose cancel button dismisses it. A type that does not match owner's class fails with a
 * ClassCastException.
 */
package app.home;

import android.app.Dialog;
import android.content.ClipData;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.dialog.DismissClickListener;
import app.layoutbinding.CancelDialogBindingBase;
import app.util.AppUtils;

import com.telmelio.pinterest.video.downloader.pinter.R;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment owner;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PinHomeFragment fragment = (PinHomeFragment) owner;
                try {
                    // The field and preview are cleared first, so they stay cleared on every early
                    // return below.
                    fragment.binding.inputText.setText("");
                    fragment.binding.postItemBinding.primaryText.setVisibility(View.GONE);
                    fragment.binding.postItemBinding.thumbnailImage.setVisibility(View.GONE);
                    fragment.binding.postItemBinding.iconImage.setVisibility(View.GONE);
                    // A non-empty "CopyIntent" extra wins over the clipboard; the extra is not
                    // removed here, so the clipboard is read only when the extra is absent or
                    // empty.
                    String copiedLink = fragment.activity.getIntent().getStringExtra("CopyIntent");
                    if (copiedLink == null || copiedLink.equals("")) {
                        // With no clip at all, the click just logs and leaves the field empty.
                        if (!fragment.clipboardManager.hasPrimaryClip()) {
                            Log.d("PinHomeFragment", "PasteText");
                            return;
                        } else if (!fragment.clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                            if (!fragment.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("pinterest") && !fragment.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("pin")) {
                                AppUtils.showMessage(fragment.activity, fragment.requireContext().getString(R.string.nothing_paste));
                                return;
                            } else {
                                fragment.binding.inputText.setText(fragment.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                                return;
                            }
                        } else {
                            ClipData.Item clipItem = fragment.clipboardManager.getPrimaryClip().getItemAt(0);
                            if (!clipItem.getText().toString().contains("pinterest") && !clipItem.getText().toString().contains("pin")) {
                                AppUtils.showMessage(fragment.activity, fragment.requireContext().getString(R.string.nothing_paste));
                                return;
                            } else {
                                fragment.binding.inputText.setText(clipItem.getText().toString());
                                return;
                            }
                        }
                    } else if (copiedLink.contains("pinterest") || copiedLink.contains("pin")) {
                        fragment.binding.inputText.setText(copiedLink);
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
                // The disclaimer uses the SheetDialog style and has no title bar.
                Dialog dialog = new Dialog(settingsFragment.activity, R.style.SheetDialog);
                // The title feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = settingsFragment.getLayoutInflater();
                CancelDialogBindingBase bindingBase = DataBindingUtil.inflate(inflater, R.layout.layout_disclaimer_app, null, false);
                dialog.setContentView(bindingBase.getRoot());
                // Only tvCancel gets a handler here: a DismissClickListener on this dialog.
                bindingBase.tvCancel.setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
        }
    }

    // owner: SettingsFragment or PinHomeFragment
    public SwitchClickListener(Fragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}

/*
 * Dispatches on an integer kind fixed at construction and casts the owner to PinHomeFragment for
 * kind 1 and to SettingsFragment for kind 2, so each kind must be paired with that fragment. Any
 * other kind leaves the click without effect.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.home.PinHomeFragment;
import app.home.SettingsFragment;

import com.telmelio.pinterest.video.downloader.pinter.activities.PrivacyActivity;

/**
 * Kind 1: the home screen's clear button empties the link box. Kind 2: the settings row
 * LLPrivacyPolicy opens PrivacyActivity.
 */
public final class HomeShareClickListener implements View.OnClickListener {
    public final Fragment owner;
    public final int type;

    public HomeShareClickListener(Fragment fragment, int type) {
        this.owner = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                ((PinHomeFragment) owner).binding.inputText.setText("");
                break;
            case 2:
                SettingsFragment fragment = (SettingsFragment) owner;
                // An explicit intent that names PrivacyActivity, so only that screen of this app
                // is started.
                fragment.activity.startActivity(new Intent(fragment.activity, PrivacyActivity.class));
                break;
            default:
                break;
        }
    }
}

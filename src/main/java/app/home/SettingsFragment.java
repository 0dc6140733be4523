/*
 * Builds the settings screen by inflating its layout, retitling the shared header and hiding both
 * header icons, then showing the download directory. Each settings row gets a click listener that
 * receives this fragment and an int code. The listener classes are the same ones the home screen
 * uses, often with different codes.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.layoutbinding.SettingsBindingBase;

import app.listeners.HomeActionListener;
import app.listeners.HomeShareClickListener;
import app.listeners.SettingsClickListener;
import app.listeners.SettingsOptionListener;
import app.listeners.SnackbarViewListener;
import app.util.DownloadDirs;

import com.telmelio.pinterest.video.downloader.pinter.R;

import java.text.MessageFormat;

public class SettingsFragment extends Fragment {
    public final static int DEFAULT_VALUE = 0;
    public SettingsBindingBase binding;
    public FragmentActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        activity = getActivity();
        binding.headerBinding.tvHeaderTitle.setText(R.string.settings);
        binding.headerBinding.imLike.setVisibility(View.GONE);
        binding.headerBinding.imInfo.setVisibility(View.GONE);
        // The "{0}" pattern formats the directory as text, and a null value would show as "null".
        binding.locationText.setText(MessageFormat.format("{0}", DownloadDirs.downloadDir));

        // Here SettingsClickListener gets code 2, while PinHomeFragment builds it with 1.
        binding.helpLayout.setOnClickListener(new SettingsClickListener(this,2));

        binding.privacyLayout.setOnClickListener(new HomeShareClickListener(this,2));

        binding.disclaimerLayout.setOnClickListener(new SwitchClickListener(this,1));

        binding.rateLayout.setOnClickListener(new SettingsOptionListener(this,2));

        binding.moreAppsLayout.setOnClickListener(new HomeActionListener(this,2));

        binding.shareLayout.setOnClickListener(new SnackbarViewListener(this,4));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the activity on resume so the field refers to the activity the fragment is
        // attached to now.
        activity = getActivity();
    }
}

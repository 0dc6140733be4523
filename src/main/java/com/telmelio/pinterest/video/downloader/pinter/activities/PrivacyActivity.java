/*
 * Shows the privacy policy. The shared header is set up as a back-only title bar, as on the help
 * screen, and a WebView loads privacy.html from the app's assets with JavaScript turned on.
 */
package com.telmelio.pinterest.video.downloader.pinter.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.layoutbinding.PrivacyBindingBase;

import com.telmelio.pinterest.video.downloader.pinter.R;

import listeners.BackClickListener;

public class PrivacyActivity extends AppCompatActivity {
    public PrivacyBindingBase binding;
    public static final int DEFAULT_VALUE = 0x0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy);

        binding.header.tvHeaderTitle.setText(R.string.privacy_policy);
        binding.header.imLike.setVisibility(View.GONE);
        binding.header.imInfo.setVisibility(View.GONE);
        binding.header.imBack.setVisibility(View.VISIBLE);//Set Click Listener
        binding.header.imBack.setOnClickListener(new BackClickListener(this));

        binding.webPrivacy.getSettings().setJavaScriptEnabled(true);
        binding.webPrivacy.loadUrl("file:///android_asset/privacy.html");

    }


}

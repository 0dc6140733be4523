/*
 * Shows the help layout with the shared header set up as a back-only bar. The info and like icons
 * are hidden, the back icon is shown and given a BackClickListener bound to this activity, and the
 * title is set to the how-to-download string.
 */
package com.telmelio.pinterest.video.downloader.pinter.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.layoutbinding.HeaderBindingBase;

import com.telmelio.pinterest.video.downloader.pinter.R;

import listeners.BackClickListener;

public class HelpActivity extends AppCompatActivity {
    public HeaderBindingBase binding;
    public static final int DEFAULT_VALUE = 0x0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates activity_help and returns its binding, so the header fields
        // used below are only available after this call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);

        binding.header.imInfo.setVisibility(View.GONE);
        binding.header.imLike.setVisibility(View.GONE);
        binding.header.imBack.setVisibility(View.VISIBLE);
        //Set Click Listener
        binding.header.imBack.setOnClickListener(new BackClickListener(this));

        binding.header.tvHeaderTitle.setText(R.string.how_to_download);

    }


}

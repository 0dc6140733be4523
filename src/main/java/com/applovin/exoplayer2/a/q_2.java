package com.applovin.exoplayer2.a;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.home.GalleryFragment;

/**
 * A merged lambda holder; kind 7 is GalleryFragment's answer to the system's delete confirmation.
 */
public final class q_2 implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 7:
                // The system deleted the file: read the folder again.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ((GalleryFragment) target).loadFiles();
                }
                break;
        }
    }
}

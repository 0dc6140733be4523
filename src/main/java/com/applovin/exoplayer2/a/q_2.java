package com.applovin.exoplayer2.a;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.home.GalleryFragment;
import inappmessaging.store.ContextualTriggersCache;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

/**
 * A callback chosen by kind. Kind 1 caches the triggers read for a ContextualTriggersCache; kind 2
 * caches a fetched response in the campaign stream manager; kind 7 is GalleryFragment's answer to
 * the system's delete confirmation.
 */
public final class q_2 implements Consumer<Object>, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object first;

    public q_2(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                ((ContextualTriggersCache) this.first).cachedTriggers = Maybe.just((xb.b_2) obj);
                return;
            case 2:
                ((gb.b0_2) this.first).cachedResponse = Maybe.just((xb.e_2) obj);
                return;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Kind 7: the system deleted the file: read the folder again.
        if (this.kind == 7 && result.getResultCode() == Activity.RESULT_OK) {
            ((GalleryFragment) this.first).loadFiles();
        }
    }
}

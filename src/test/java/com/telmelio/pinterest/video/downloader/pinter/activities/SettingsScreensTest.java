/*
 * Robolectric tests open MainActivity on its settings tab and check the header, the download
 * location label, and what each row does. The help, privacy, rate, more-apps and share rows each
 * start an intent, and the disclaimer row opens a dialog that closes on cancel. The help and
 * privacy screens are also built on their own to check their titles and their back button. The
 * privacy screen's web view must load its bundled page. The static helpers are package-visible, so
 * other tests in this package can reuse them.
 */
package com.telmelio.pinterest.video.downloader.pinter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.home.SettingsFragment;
import app.layoutbinding.LayoutHeaderBindingBase;
import app.util.DownloadDirs;

import com.telmelio.pinterest.video.downloader.pinter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * Launches MainActivity with no intent through MainActivityTest, then taps the settings
     * navigation item, so callers start on the settings screen.
     */
    static MainActivity settings() {
        MainActivity activity = MainActivityTest.launch(null);
        MainActivityTest.click(activity, R.id.navigation_settings);
        return activity;
    }

    static Intent clickRow(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the main looper's queue lets any work the click posted finish before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric removes the intent it returns here, so successive clickRow calls each see
        // the intent of their own click rather than an earlier one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsScreenShowsTitleAndLocation() {
        MainActivity activity = settings();
        SettingsFragment fragment = (SettingsFragment) MainActivityTest.shown(activity);
        LayoutHeaderBindingBase header = fragment.binding.headerBinding;
        assertEquals(activity.getString(R.string.settings), header.tvHeaderTitle.getText().toString());
        assertEquals(View.GONE, header.imLike.getVisibility());
        assertEquals(View.GONE, header.imInfo.getVisibility());
        // The location label must show DownloadDirs.downloadDir exactly as its toString gives it.
        assertEquals(DownloadDirs.downloadDir.toString(),
                ((TextView) activity.findViewById(R.id.tvDownloadLocation)).getText().toString());
    }

    @Test
    public void rowsDoTheirJobs() {
        MainActivity activity = settings();
        String pkg = activity.getPackageName();
        assertEquals(HelpActivity.class.getName(), clickRow(activity, R.id.LLHelp).getComponent().getClassName());
        assertEquals(PrivacyActivity.class.getName(),
                clickRow(activity, R.id.LLPrivacyPolicy).getComponent().getClassName());
        assertEquals("market://details?id=" + pkg, clickRow(activity, R.id.LLRateApp).getDataString());

        Intent more = clickRow(activity, R.id.LLMoreApp);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Only the prefix is fixed here; whatever follows pub: is left unchecked.
        assertTrue(more.getDataString(), more.getDataString().startsWith("market://search?q=pub:"));

        // Sharing goes through a chooser, so the actual send intent is unwrapped from EXTRA_INTENT
        // before its text is checked for the store link.
        Intent chooser = clickRow(activity, R.id.LLShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + pkg));

        // The disclaimer opens a dialog, not an activity, so clickRow would return nothing; the
        // dialog is read from ShadowDialog instead.
        activity.findViewById(R.id.LLDisclaimer).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());
    }

    /**
     * Takes the title as a string resource id. The back button is clicked last because it finishes
     * the activity under test.
     */
    static void checkHeader(Activity activity, int title) {
        TextView titleView = activity.findViewById(R.id.tv_HeaderTitle);
        assertEquals(activity.getString(title), titleView.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.imInfo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imLikee).getVisibility());
        activity.findViewById(R.id.im_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpAndPrivacyShowTitlesAndBackLeaves() {
        checkHeader(Robolectric.buildActivity(HelpActivity.class).setup().get(), R.string.how_to_download);
        checkHeader(Robolectric.buildActivity(PrivacyActivity.class).setup().get(), R.string.privacy_policy);
    }

    @Test
    public void privacyLoadsItsAsset() throws Exception {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("file:///android_asset/privacy.html",
                shadowOf(activity.binding.webPrivacy).getLastLoadedUrl());
        // The asset is also opened directly, so the test proves the bundled page exists and
        // contains its heading, not just that a URL was requested.
        try (InputStream in = activity.getAssets().open("privacy.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
    }
}

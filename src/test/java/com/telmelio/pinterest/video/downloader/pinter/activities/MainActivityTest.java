/*
 * Launches MainActivity under Robolectric and checks what a user sees: the home fragment and
 * download folder at start, toasts on refused storage permission, navigation between three
 * fragments, the first URL taken from shared text, a notification when a link is copied, and a
 * rating dialog whose outcome depends on the stars given. The static helpers idle the main looper
 * after launch or click, so posted fragment transactions and callbacks have finished before
 * assertions read the fragment container.
 */
package com.telmelio.pinterest.video.downloader.pinter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import app.home.GalleryFragment;
import app.home.PinHomeFragment;
import app.home.SettingsFragment;
import app.util.DownloadDirs;

import com.telmelio.pinterest.video.downloader.pinter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch(Intent intent) {
        // setup drives the activity through create, start, resume and visible; idling the main
        // looper afterwards runs work those steps posted, such as fragment transactions.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment shown(MainActivity activity) {
        // frame_layout is the container the fragments are shown in, so the fragment found there is
        // the one on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    static Fragment click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
    }

    @Test
    public void launchShowsHomeAndCreatesFolder() {
        // Deleted first so the directory check below shows the launch made it; both storage
        // permissions are granted before the launch.
        DownloadDirs.downloadDir.delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = launch(null);
        assertTrue(shown(activity) instanceof PinHomeFragment);
        assertTrue(DownloadDirs.downloadDir.isDirectory());
        assertTrue(DownloadDirs.downloadDir.getPath().endsWith("Download/Pinterest Downloader"));

        // A refused permission only says so.
        activity.onRequestPermissionsResult(0, activity.storagePermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied to read your External storage", ShadowToast.getTextOfLatestToast());
        // So does a cancelled request, whose results are empty.
        ShadowToast.reset();
        // ShadowToast was reset just before, so this toast comes from the empty call and not the
        // earlier one.
        activity.onRequestPermissionsResult(0, new String[0], new int[0]);
        assertEquals("Permission denied to read your External storage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navigationItemsShowTheirFragments() {
        MainActivity activity = launch(null);
        // Each click idles the looper and returns what now sits in frame_layout, so ending on home
        // also checks that switching back works.
        assertTrue(click(activity, R.id.navigation_gallery) instanceof GalleryFragment);
        assertTrue(click(activity, R.id.navigation_settings) instanceof SettingsFragment);
        assertTrue(click(activity, R.id.navigation_home) instanceof PinHomeFragment);
    }

    static Intent share(String text) {
        // Builds a plain-text send intent of the kind another app uses to share a link.
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    @Test
    public void sharedTextGivesItsFirstUrl() {
        // The text holds two URLs; the https one comes first and is the only one kept, both in
        // shared and in the et_text box.
        MainActivity activity = launch(share("Look at https://pin.it/abc12 and http://example.com/x"));
        assertEquals("https://pin.it/abc12", activity.shared);
        EditText box = activity.findViewById(R.id.et_text);
        assertEquals("https://pin.it/abc12", box.getText().toString());

        // Text without a URL leaves shared null rather than empty.
        assertNull(launch(share("no link here")).shared);
    }

    @Test
    public void copiedPinLinkPostsNotification() {
        // A screen that is gone no longer listens to the clipboard.
        MainActivity gone = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        gone.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "https://pin.it/abc12"));
        assertEquals(0, shadowOf(gone.getSystemService(NotificationManager.class)).size());

        MainActivity activity = launch(null);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));

        // Plain text without a link posts nothing.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "hello world"));
        assertEquals(0, notifications.size());

        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://pin.it/abc12"));
        // The expected notification uses id 1, with the title "Copied text" and the link as its
        // body.
        Notification notification = notifications.getNotification(1);
        assertEquals("Copied text", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("https://pin.it/abc12", notification.extras.getString(Notification.EXTRA_TEXT));

        // Opened from the notification after a later copy, Paste takes the notified link.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "call mom at 5"));
        // The clipboard now holds unrelated text, so a pasted link can only come from the intent
        // saved in the notification's PendingIntent.
        MainActivity opened = launch(shadowOf(notification.contentIntent).getSavedIntent());
        click(opened, R.id.tv_paste);
        assertEquals("https://pin.it/abc12", ((EditText) opened.findViewById(R.id.et_text)).getText().toString());
    }

    static zb.c_2 ratingDialog(MainActivity activity) {
        // The rating dialog is looked up by an empty tag, so it must be added with that tag.
        return (zb.c_2) activity.getSupportFragmentManager().findFragmentByTag("");
    }

    static void submit(zb.c_2 dialog, int stars, String comment) {
        ((RatingBar) dialog.getDialog().findViewById(R.id.rate_stars)).setRating(stars);
        ((EditText) dialog.getDialog().findViewById(R.id.rate_comment)).setText(comment);
        // The dialog must already be showing, since its views are found through getDialog().
        dialog.getDialog().findViewById(R.id.rate_submit).performClick();
    }

    @Test
    public void ratingDialogFromThirdLaunch() {
        // The launch count lives in shared preferences, which persist across launches within one
        // test, so the first two launches leave no dialog and the third shows one.
        assertNull(ratingDialog(launch(null)));
        assertNull(ratingDialog(launch(null)));
        MainActivity third = launch(null);
        zb.c_2 dialog = ratingDialog(third);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());

        // Five stars with no comment opens the store page for this package through an ACTION_VIEW
        // intent.
        submit(dialog, 5, "");
        Intent store = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + third.getPackageName(), store.getDataString());
        // After submit the dialog is either removed or no longer showing.
        assertFalse(dialog.isAdded() && dialog.getDialog().isShowing());

        // Clearing the preferences and setting the launch count to 2 makes the next launch count
        // as the third, so a dialog shows without three more launches.
        third.getSharedPreferences("android_rate_pref_file", 0).edit().clear()
                .putInt("android_rate_launch_times", 2).commit();
        MainActivity low = launch(null);
        // Two stars with a comment opens a chooser around a SENDTO mail intent whose text is the
        // comment after a "Feedback: " prefix.
        submit(ratingDialog(low), 2, "too slow");
        Intent chooser = shadowOf(low).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Feedback: too slow", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}

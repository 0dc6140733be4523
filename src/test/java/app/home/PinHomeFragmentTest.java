/*
 * Robolectric tests of the home screen. Each test starts MainActivity, takes the PinHomeFragment
 * from frame_layout, and drives the link field, the paste and download buttons, the choice dialogs
 * and the header icons. A local PinSite, started once for the class on a free port, serves the
 * pages and media that a fetch reads, and base holds its address. Fetching finishes
 * asynchronously, so waitFor alternates idling the main looper with short sleeps until the
 * progress dialog is gone or another condition holds. assertQueued reads a request back from the
 * download manager shadow to check its URL, file name and destination.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import com.telmelio.pinterest.video.downloader.pinter.R;
import com.telmelio.pinterest.video.downloader.pinter.activities.MainActivity;
import com.telmelio.pinterest.video.downloader.pinter.activities.VideoPlayerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import pinsite.PinSite;

@RunWith(RobolectricTestRunner.class)
public class PinHomeFragmentTest {
    private static PinSite site;
    private static String base;

    @BeforeClass
    public static void startSite() throws Exception {
        // Port 0 asks the system for a free port. site.port() reports the one chosen, so no test
        // hard-codes it.
        site = PinSite.start(0);
        base = "http://127.0.0.1:" + site.port();
    }

    @AfterClass
    public static void stopSite() {
        // Stopped once, after every test of the class has run.
        site.stop();
    }

    private static PinHomeFragment start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling runs the fragment transaction and the posted startup work, so findFragmentById
        // returns the home fragment.
        ShadowLooper.idleMainLooper();
        return (PinHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 400 rounds of 25 ms, about 10 seconds. If the condition is still false
        // after that, the final assert fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void clip(String text) {
        // The label is empty; only the text matters.
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("", text));
    }

    private static String text(PinHomeFragment home) {
        return home.binding.inputText.getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void fetch(PinHomeFragment home, String link) throws InterruptedException {
        home.binding.inputText.setText(link);
        home.binding.downloadButton.performClick();
        // A fetch counts as done once AppUtils.progressDialog is back to null, so this helper
        // relies on the fetch clearing that static field on success and on failure alike.
        waitFor(() -> AppUtils.progressDialog == null);
    }

    private static void assertQueued(PinHomeFragment home, String url, String extension) {
        ShadowDownloadManager manager = shadowOf(home.downloadManager);
        DownloadManager.Request request =
                manager.getRequest(shadowOf(home.downloadThread.query).getIds()[0]);
        String name = shadowOf(request).getTitle().toString();
        assertEquals(url, shadowOf(request).getUri().toString());
        // The title must be a fixed prefix, then digits, then the given extension. The destination
        // must end in the download folder followed by that same name, and the + allows doubled
        // slashes.
        assertTrue(name, name.matches("pinterest_\\d+\\" + extension));
        assertTrue(shadowOf(request).getDestination().getPath()
                .matches(".*/Download/+Pinterest Downloader/" + name));
    }

    @Test
    public void opensWithClipboardThenSharedLinkAdsAndConnection() {
        // The clipboard is filled before the start, so the fragment shows its text on opening and
        // the clear button appears.
        clip("http://h/pin/clip");
        PinHomeFragment home = start(new Intent());
        assertEquals("http://h/pin/clip", text(home));
        assertEquals(View.VISIBLE, home.binding.clearButton.getVisibility());
        home.binding.clearButton.performClick();
        assertEquals("", text(home));
        assertEquals(View.GONE, home.binding.clearButton.getVisibility());
        // the ad stand-in has no ad: the native frame hides, the rewarded load retries after 2 s
        assertEquals(View.GONE, home.binding.nativeAdContainer.getVisibility());
        assertEquals(1, home.rewardedRetryCount);
        // idleMainLooper with a duration advances the looper's clock, so the 2 s delay elapses
        // without real waiting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, home.rewardedRetryCount);
        // No toast so far: with a network present nothing complains.
        assertNull(ShadowToast.getTextOfLatestToast());

        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "look http://h/pin/42 now");
        assertEquals("http://h/pin/42", text(start(share)));

        // With no active network, the next start toasts no_internet_connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        start(new Intent());
        assertEquals(string(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pastesFromExtraThenClipboardElseRefuses() {
        clip("hello");
        // The CopyIntent extra wins over a clipboard holding "hello".
        PinHomeFragment home = start(new Intent().putExtra("CopyIntent", "http://h/pin/7"));
        assertEquals(R.id.tv_paste, home.binding.pasteButton.getId());
        home.binding.pasteButton.performClick();
        assertEquals("http://h/pin/7", text(home));

        home = start(new Intent());
        home.binding.pasteButton.performClick();
        assertEquals("", text(home));
        assertEquals(string(R.string.nothing_paste), ShadowToast.getTextOfLatestToast());
        clip("https://h/pin/8");
        home.binding.pasteButton.performClick();
        assertEquals("https://h/pin/8", text(home));
    }

    @Test
    public void fetchOpensEachPinsChoicesOrSaysWhy() throws Exception {
        PinHomeFragment home = start(new Intent());
        home.binding.inputText.setText(base + "/pin/1001");
        home.binding.downloadButton.performClick();
        // The progress dialog shows at once after the click, before the fetch finishes.
        assertTrue(AppUtils.progressDialog.isShowing());
        waitFor(() -> AppUtils.progressDialog == null);
        // Pin 1001 on the local site carries this title, and its video dialog opens with all three
        // rows visible.
        assertEquals("Sunset timelapse & waves", home.binding.postItemBinding.primaryText.getText().toString());
        assertTrue(home.downloadDialog.isShowing());
        for (int row : new int[]{R.id.rlVideo, R.id.rlWatVideo, R.id.rlWatch}) {
            assertEquals(View.VISIBLE, home.downloadDialog.findViewById(row).getVisibility());
        }
        home.downloadDialog.findViewById(R.id.ivClose).performClick();
        assertTrue(!home.downloadDialog.isShowing());

        // A trailing slash is accepted. Pin 1002 opens the image dialog with four size rows and
        // the download_original label.
        fetch(home, base + "/pin/1002/");
        assertTrue(home.imagesDialog.isShowing());
        for (int row : new int[]{R.id.originalImage, R.id.goodImage, R.id.mediumImage, R.id.small_image}) {
            assertEquals(View.VISIBLE, home.imagesDialog.findViewById(row).getVisibility());
        }
        assertEquals(string(R.string.download_original),
                ((TextView) home.imagesDialog.findViewById(R.id.tvVideo)).getText().toString());
        home.imagesDialog.findViewById(R.id.ivClose).performClick();
        assertTrue(!home.imagesDialog.isShowing());

        // Pin 1003 relabels the first image row as download_gif.
        fetch(home, base + "/pin/1003/");
        assertEquals(string(R.string.download_gif),
                ((TextView) home.imagesDialog.findViewById(R.id.tvVideo)).getText().toString());

        // Empty text toasts enter_url. A /board/ path is not a pin link and toasts
        // enter_valid_url.
        fetch(home, "");
        assertEquals(string(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        fetch(home, base + "/board/1002/");
        assertEquals(string(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        int closed;
        // Binding port 0 and then closing the socket leaves a port with no listener, so the fetch
        // cannot connect and toasts pin_not_found.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        fetch(home, "http://127.0.0.1:" + closed + "/pin/1001/");
        assertEquals(string(R.string.pin_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachChoiceQueuesItsFile() throws Exception {
        PinHomeFragment home = start(new Intent());
        fetch(home, base + "/pin/1001/");
        // rlVideo queues the original .mp4 and closes the dialog, which is why iconImage reopens
        // it before each next choice.
        home.downloadDialog.findViewById(R.id.rlVideo).performClick();
        assertQueued(home, base + "/originals/sunset-1001.mp4", ".mp4");
        assertTrue(!home.downloadDialog.isShowing());
        home.binding.postItemBinding.iconImage.performClick();
        home.downloadDialog.findViewById(R.id.rlWatVideo).performClick();
        // rlWatVideo queues the 564x image of the same pin, saved with .png.
        assertQueued(home, base + "/564x/sunset-1001.jpg", ".png");
        home.binding.postItemBinding.iconImage.performClick();
        // rlWatch queues nothing; it opens the player with the original video URL as PathVideo.
        home.downloadDialog.findViewById(R.id.rlWatch).performClick();
        Intent watch = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(base + "/originals/sunset-1001.mp4", watch.getStringExtra("PathVideo"));

        fetch(home, base + "/pin/1002/");
        int[] rows = {R.id.originalImage, R.id.goodImage, R.id.mediumImage, R.id.small_image};
        // Rows and folders pair by index: originalImage to originals, goodImage to 564x,
        // mediumImage to 474x, small_image to 236x, each saved as .png.
        String[] folders = {"originals", "564x", "474x", "236x"};
        for (int i = 0; i < rows.length; i++) {
            home.binding.postItemBinding.iconImage.performClick();
            home.imagesDialog.findViewById(rows[i]).performClick();
            assertQueued(home, base + "/" + folders[i] + "/lake-1002.jpg", ".png");
        }
        fetch(home, base + "/pin/1003/");
        // The dialog is still open after the fetch. The gif's original is saved with .gif, unlike
        // the other images.
        home.imagesDialog.findViewById(R.id.originalImage).performClick();
        assertQueued(home, base + "/originals/cat-1003.gif", ".gif");
    }

    /** DownloadManager whose query returns one row: total size, bytes so far, status. */
    @Implements(DownloadManager.class)
    public static class ShadowProgress extends ShadowDownloadManager {
        /**
         * volatile because the polling thread reads the row while the test thread swaps it. Each
         * swap replaces the whole array rather than editing it.
         */
        static volatile Object[] row = {0, 0, 0};

        /**
         * Every query, whatever its filter, answers with this one row.
         */
        @Implementation
        protected Cursor query(DownloadManager.Query query) {
            MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_STATUS});
            cursor.addRow(row);
            return cursor;
        }
    }

    @Test
    @Config(shadows = ShadowProgress.class)
    public void progressThenSnackbarViewOpensGalleryOrFailureSays() throws Exception {
        PinHomeFragment home = start(new Intent());
        // A total of 400 with 100 done and a running status gives 100 / 400 = 25%, shown both in
        // the text and in the progress bar.
        ShadowProgress.row = new Object[]{400, 100, DownloadManager.STATUS_RUNNING};
        home.startDownload(base + "/564x/lake-1002.jpg", home.activity, "a.png");
        waitFor(() -> "Downloading 25%".equals(home.binding.postItemBinding.secondaryText.getText().toString()));
        assertEquals(25, home.binding.postItemBinding.progressBar.getProgress());
        // Every byte in while the status still says running: polling goes on to the success.
        ShadowProgress.row = new Object[]{400, 400, DownloadManager.STATUS_RUNNING};
        waitFor(() -> "Downloading 100%".equals(home.binding.postItemBinding.secondaryText.getText().toString()));
        // Only the SUCCESSFUL status ends the polling and brings up the snackbar with its View
        // action.
        ShadowProgress.row = new Object[]{400, 400, DownloadManager.STATUS_SUCCESSFUL};
        waitFor(() -> home.binding.rootLayout.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        TextView view = home.binding.rootLayout.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("View", view.getText().toString());
        // The View action switches the screen to the gallery once the looper has run.
        view.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout)
                instanceof GalleryFragment);

        // The failed row is set before the second start, so its download toasts download_failed.
        ShadowProgress.row = new Object[]{0, 0, DownloadManager.STATUS_FAILED};
        PinHomeFragment next = start(new Intent());
        next.startDownload(base + "/564x/lake-1002.jpg", next.activity, "b.png");
        waitFor(() -> string(R.string.download_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void headerOpensPinAppOrSaysNotAvailableAndShowsSettings() throws Exception {
        PinHomeFragment home = start(new Intent());
        // With no matching launcher activity installed, imLike toasts "App Not Available.".
        home.binding.headerBinding.imLike.performClick();
        assertEquals("App Not Available.", ShadowToast.getTextOfLatestToast());
        ComponentName pinApp = new ComponentName("com.pinterest", "com.pinterest.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering the activity with a MAIN and LAUNCHER filter makes it resolvable, so the
        // second click starts it.
        shadowOf(home.activity.getPackageManager()).addActivityIfNotPresent(pinApp);
        shadowOf(home.activity.getPackageManager()).addIntentFilterForActivity(pinApp, filter);
        home.binding.headerBinding.imLike.performClick();
        assertEquals(pinApp, shadowOf(home.activity).getNextStartedActivity().getComponent());

        // imInfo puts SettingsFragment into frame_layout once the transaction has run.
        home.binding.headerBinding.imInfo.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout)
                instanceof SettingsFragment);
    }
}

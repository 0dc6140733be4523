/*
 * Robolectric tests of the gallery screen, the image viewer and the video player, all fed from one
 * download folder. setUp registers SystemMediaStore under the MediaStore authority and points
 * DownloadDirs.downloadDir at a folder under public Downloads. Each test writes one-byte files
 * there, opens the gallery through MainActivity's bottom navigation, and clicks rows, dialog
 * buttons and viewer buttons. The helpers find a row's binding by the file's index in
 * fragment.files, read started activities and deleted URIs through shadows, and answer the newest
 * AlertDialog. SystemMediaStore's flags let a test choose whether files have rows and whether a
 * delete needs the user's confirmation.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.filelist.FileListAdapter;
import app.layoutbinding.ImageGridBindingBase;
import app.util.DownloadDirs;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.telmelio.pinterest.video.downloader.pinter.R;
import com.telmelio.pinterest.video.downloader.pinter.activities.MainActivity;
import com.telmelio.pinterest.video.downloader.pinter.activities.ShowImageActivity;
import com.telmelio.pinterest.video.downloader.pinter.activities.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private File dir;
    private SystemMediaStore store;

    @Before
    public void setUp() {
        // Registering under MediaStore.AUTHORITY makes the app's content-resolver calls on media
        // URIs reach this provider.
        store = Robolectric.setupContentProvider(SystemMediaStore.class, MediaStore.AUTHORITY);
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Pinterest Downloader");
        dir.mkdirs();
        // The folder is set before any screen starts, so the gallery lists exactly the files each
        // test writes here.
        DownloadDirs.downloadDir = dir;
    }

    private File put(String name) throws IOException {
        File file = new File(dir, name);
        // A single byte is enough: the tests check listing, type by extension and deletion, never
        // content.
        Files.write(file.toPath(), new byte[]{1});
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GalleryFragment gallery() {
        // A new MainActivity is built on each call, so rows found afterwards belong to a freshly
        // loaded list.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the item and then idling lets the fragment transaction commit before
        // findFragmentById.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_gallery);
        idle();
        // Anything started during startup is cleared, so getNextStartedActivity returns only what
        // a later click starts.
        shadowOf(activity).clearNextStartedActivities();
        return (GalleryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * The holder is looked up by the file's position in fragment.files and exists only while that
     * row is laid out. A file missing from the list gives index -1 and a null holder, so reading
     * binding throws.
     */
    private static ImageGridBindingBase row(GalleryFragment fragment, File file) {
        return ((FileListAdapter.FileViewHolder) fragment.binding.recyclerView
                .findViewHolderForAdapterPosition(fragment.files.indexOf(file))).binding;
    }

    private static int count(GalleryFragment fragment) {
        return fragment.binding.recyclerView.getAdapter().getItemCount();
    }

    /**
     * mediumImage is the thumbnail. The returned intent is whatever its click started, or null if
     * it started nothing.
     */
    private static Intent open(GalleryFragment fragment, File file) {
        row(fragment, file).mediumImage.performClick();
        return shadowOf(fragment.requireActivity()).getNextStartedActivity();
    }

    /**
     * Clicks the given button of the newest dialog, then idles so its handlers and any reload
     * finish before the assertions.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * The resolver shadow records deleted URIs in call order.
     */
    private static List<Uri> deleted(Activity activity) {
        return shadowOf(activity.getContentResolver()).getDeletedUris();
    }

    @Test
    public void listsTheFolderWithThumbnailsAndThePlayMarkOnVideosOnly() throws IOException {
        File video = put("a.mp4");
        File png = put("b.png");
        File gif = put("c.gif");
        GalleryFragment fragment = gallery();
        assertEquals(3, count(fragment));
        assertEquals(View.GONE, fragment.binding.emptyText.getVisibility());
        for (File file : new File[]{video, png, gif}) {
            // A Glide target tag on mediumImage shows that a thumbnail load was started for every
            // row.
            assertNotNull(row(fragment, file).mediumImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
            // originalImage serves as the play mark: VISIBLE only on the video row, GONE on the
            // png and gif rows.
            assertEquals(file == video ? View.VISIBLE : View.GONE, row(fragment, file).originalImage.getVisibility());
        }
        // The banner view goes into contentFrame; the stand-in has no ad, so the frame hides
        assertTrue(fragment.binding.contentFrame.getChildAt(0) instanceof MaxAdView);
        assertEquals(View.GONE, fragment.binding.contentFrame.getVisibility());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyText() {
        GalleryFragment fragment = gallery();
        // With no files the adapter count is 0 and the empty text turns VISIBLE.
        assertEquals(0, count(fragment));
        assertEquals(View.VISIBLE, fragment.binding.emptyText.getVisibility());
    }

    @Test
    public void pullToRefreshReloadsAndEndsTheSpinner() throws Exception {
        GalleryFragment fragment = gallery();
        // The file is added after the gallery has loaded, so a count of 1 can only come from the
        // refresh.
        put("d.png");
        SwipeRefreshLayout layout = fragment.binding.refreshLayout;
        layout.setRefreshing(true);
        // The refresh listener is private to SwipeRefreshLayout, so reflection reads it and calls
        // onRefresh as a pull would. setRefreshing(true) beforehand lets the test see the spinner
        // turned off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        assertEquals(1, count(fragment));
        assertEquals(View.GONE, fragment.binding.emptyText.getVisibility());
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void theThumbnailOpensAViewerAndTheOtherButtonHandsTheFileOn() throws IOException {
        File video = put("a.mp4");
        File png = put("b.png");
        File gif = put("c.gif");
        GalleryFragment fragment = gallery();
        Object[][] cases = {
                {video, VideoPlayerActivity.class, "PathVideo", "video/*", MediaStore.Video.Media.EXTERNAL_CONTENT_URI},
                {png, ShowImageActivity.class, "ImageDataFile", "image/*", MediaStore.Images.Media.EXTERNAL_CONTENT_URI},
                {gif, ShowImageActivity.class, "ImageDataFile", "image/gif", MediaStore.Images.Media.EXTERNAL_CONTENT_URI}};
        for (Object[] c : cases) {
            File file = (File) c[0];
            Intent intent = open(fragment, file);
            assertEquals(((Class<?>) c[1]).getName(), intent.getComponent().getClassName());
            assertEquals(file.getPath(), intent.getStringExtra((String) c[2]));
            // smallImage hands the file on with ACTION_VIEW, using the file's URI in its
            // MediaStore collection.
            row(fragment, file).smallImage.performClick();
            intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(c[3], intent.getType());
            assertTrue(intent.getData().toString().startsWith(c[4] + "/"));
        }
        // A subfolder, whose name has no dot, goes to the player and opens nothing else
        File folder = new File(dir, "sub");
        folder.mkdir();
        // The gallery is reopened because the list was loaded before the folder existed.
        fragment = gallery();
        assertEquals(VideoPlayerActivity.class.getName(), open(fragment, folder).getComponent().getClassName());
        row(fragment, folder).smallImage.performClick();
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void aFileWithoutAMediaStoreRowGetsOne() throws IOException {
        // With indexed false, query returns no row, so the app inserts one. insert always answers
        // with id 9, which is why the URI ends in /9.
        store.indexed = false;
        File png = put("b.png");
        GalleryFragment fragment = gallery();
        row(fragment, png).smallImage.performClick();
        Uri uri = shadowOf(fragment.requireActivity()).getNextStartedActivity().getData();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/9", uri.toString());
        // The inserted values carry the file's name and absolute path as _display_name and _data.
        assertEquals("b.png", store.inserted.getAsString("_display_name"));
        assertEquals(png.getAbsolutePath(), store.inserted.getAsString("_data"));

        // A video is registered by its own path before it is deleted
        File video = put("a.mp4");
        fragment = gallery();
        row(fragment, video).goodImage.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(video.getAbsolutePath(), store.inserted.getAsString("_data"));
        // The deleted URI is the video collection of the external_primary volume with id 9, the id
        // that insert returned.
        assertEquals(MediaStore.Video.Media.getContentUri("external_primary") + "/9", deleted(fragment.requireActivity()).get(0).toString());
        // With neither a row nor a file there is nothing to delete
        row(fragment, png).goodImage.performClick();
        png.delete();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, deleted(fragment.requireActivity()).size());
        assertEquals(1, count(fragment));
    }

    @Test
    public void deleteAsksAndOnlyYesDeletesThroughMediaStore() throws IOException {
        File video = put("a.mp4");
        File png = put("b.png");
        GalleryFragment fragment = gallery();
        // Answering No closes the dialog, and nothing is deleted or removed from the list.
        row(fragment, png).goodImage.performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, count(fragment));
        assertTrue(deleted(fragment.requireActivity()).isEmpty());

        // Yes on the png and then on the video removes one row each and toasts file_deleted. The
        // URIs are recorded in that order: the image collection first, then the video one.
        row(fragment, png).goodImage.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, count(fragment));
        assertEquals(fragment.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
        row(fragment, video).goodImage.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, count(fragment));
        assertEquals(View.VISIBLE, fragment.binding.emptyText.getVisibility());
        List<Uri> uris = deleted(fragment.requireActivity());
        assertTrue(uris.get(0).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
        // A video collection URI has video as its second path segment.
        assertEquals("video", uris.get(1).getPathSegments().get(1));
    }

    /** The system's MediaStore: each file on disk has a row, found by its path. */
    public static class SystemMediaStore extends ContentProvider {
        boolean guarded; // the rows belong to another app: the user must confirm a delete
        /**
         * When false, query returns an empty cursor, so the app sees no row for the file and
         * inserts one.
         */
        boolean indexed = true;
        /**
         * Holds a copy of the values from the last insert, for the assertions.
         */
        ContentValues inserted;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has only an _id column, and args[0] is taken as the file path. The id is
            // the file name's length, so both b.png and a.mp4 get 5, and a missing file gets no
            // row.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            if (indexed && new File(args[0]).exists()) {
                cursor.addRow(new Object[]{new File(args[0]).getName().length()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted = new ContentValues(values);
            // Every insert answers with id 9 appended to the collection URI it was given.
            return Uri.withAppendedPath(uri, "9");
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // A guarded delete throws. The tests then expect an intent-sender request asking the
            // user to confirm, instead of a recorded deletion.
            if (guarded) {
                throw new SecurityException(uri + " belongs to another app");
            }
            // Otherwise every delete reports one row removed.
            return 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every call answers with an immutable PendingIntent under "result", so a delete
            // request built through call gets something to launch.
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(),
                    PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    @Test
    public void whenTheSystemMustConfirmTheListReloadsOnceAllowed() throws IOException {
        store.guarded = true;
        File png = put("b.png");
        GalleryFragment fragment = gallery();
        row(fragment, png).goodImage.performClick();
        // After Yes the guarded delete throws, so the row stays (count 1) and a confirmation
        // request is launched.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, count(fragment));
        // The request code is the key that routes the user's answer back to the registered
        // callback.
        int request = shadowOf(fragment.requireActivity()).getLastIntentSenderRequest().requestCode;
        png.delete(); // what the system does when the user allows it
        // Dispatching RESULT_OK runs the activity-result callback, after which the list no longer
        // has the removed file.
        fragment.requireActivity().getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, new Intent());
        assertEquals(0, count(fragment));
    }

    @Test
    public void theViewerSharesDeletesAndCloses() throws IOException {
        File png = put("b.png");
        Intent intent = open(gallery(), png);
        ShowImageActivity viewer = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        // Share wraps an ACTION_SEND intent in a chooser. Its EXTRA_STREAM URI is kept to compare
        // with the delete below.
        viewer.binding.imShare.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);

        viewer.binding.imDelete.performClick();
        // The viewer deletes exactly the URI it shared, then toasts and finishes.
        assertEquals(List.of(stream), deleted(viewer));
        assertEquals(viewer.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());

        // A second viewer is built from the same intent because the first one has already
        // finished.
        ShowImageActivity other = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        other.binding.imClose.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void theViewerLeavesOnceTheSystemDeleteIsAllowed() throws IOException {
        store.guarded = true;
        File png = put("b.png");
        Intent intent = open(gallery(), png);
        ShowImageActivity viewer = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        viewer.binding.imDelete.performClick();
        // With the guarded store, the click only launches the confirmation, so the viewer stays
        // open until the result arrives.
        assertFalse(viewer.isFinishing());
        int request = shadowOf(viewer).getLastIntentSenderRequest().requestCode;
        // The OK result produces the file_deleted toast and finishes the viewer, the same end as
        // an unguarded delete.
        viewer.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, new Intent());
        assertEquals(viewer.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void thePlayerPlaysItsExtraLeavesAndIsReleasedWithTheScreen() throws IOException {
        File video = put("a.mp4");
        ActivityController<VideoPlayerActivity> controller =
                Robolectric.buildActivity(VideoPlayerActivity.class, open(gallery(), video)).setup();
        VideoPlayerActivity screen = controller.get();
        // The player's item URI is the plain path from the PathVideo extra parsed as a Uri, with
        // no file scheme added.
        assertEquals(Uri.parse(video.getPath()), screen.player.getCurrentMediaItem().localConfiguration.uri);
        assertSame(screen.player, screen.binding.playerView.getPlayer());
        // imageView acts as the back control and finishes the screen.
        screen.binding.imageView.performClick();
        assertTrue(screen.isFinishing());

        // A one-element array lets the anonymous listener set the flag.
        boolean[] released = {false};
        screen.player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerReleased(EventTime eventTime) {
                released[0] = true;
            }
        });
        // Driving the lifecycle through to destroy and then idling must fire onPlayerReleased,
        // showing that the player is released with the screen.
        controller.pause().stop().destroy();
        idle();
        assertTrue(released[0]);
    }
}

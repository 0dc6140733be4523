package app.home;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.actions.ImageDialogListener;
import app.layoutbinding.MainScreenBindingBase;
import app.layoutbinding.OverlayBindingBase;
import app.layoutbinding.ShareScreenBindingBase;
import app.listeners.HomeActionListener;
import app.listeners.HomeShareClickListener;
import app.listeners.SettingsClickListener;
import app.listeners.SnackbarViewListener;
import app.snackbar.SnackbarActionListener;
import app.util.AdBannerHolder;
import app.util.AppUtils;
import app.util.DownloadDirs;
import app.util.NativeAdListener;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.telmelio.pinterest.video.downloader.pinter.R;
import com.telmelio.pinterest.video.downloader.pinter.activities.MainActivity;

import java.io.File;

/**
 * Home screen. It pre-fills the link box from the clipboard or from text shared into MainActivity,
 * and offers download choices in bottom-sheet dialogs. It queues files with DownloadManager and
 * polls their progress on a background thread.
 */
public class PinHomeFragment extends Fragment {
    public final static int DEFAULT_VALUE = 0;
    public BottomSheetDialog downloadDialog;
    public BottomSheetDialog imagesDialog;

    public DownloadManager downloadManager;
    public FragmentActivity activity;
    public AdBannerHolder nativeAdManager;
    public MainScreenBindingBase binding;
    public MaxRewardedAd rewardedAd;
    public ClipboardManager clipboardManager;
    public String downloadFilePath;
    public String pendingUrl;
    public String pendingTitle;
    public String pendingFileName;
    public String lastSourceUrl;
    public String lastTitle;
    public String lastFileName;
    public String pendingShareUrl;
    /**
     * Counts rewarded-ad load failures in a row and sets the retry backoff in
     * HomeRewardedAdListener. It goes back to 0 only when an ad loads.
     */
    public int rewardedRetryCount = 0;

    /**
     * Only one polling thread is kept. startDownload interrupts the previous one before replacing
     * it.
     */
    public DownloadProgressThread downloadThread;
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment returns this root view and the container
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pin_home, container, false);
        activity = getActivity();
        nativeAdManager = new AdBannerHolder(activity);
        nativeAdManager.nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", activity);
        nativeAdManager.nativeAdLoader.setNativeAdListener(
                new NativeAdListener(nativeAdManager, binding.nativeAdContainer));
        nativeAdManager.nativeAdLoader.loadAd();

        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", activity);
        MaxRewardedAdListener rewardedAdListener = new HomeRewardedAdListener(this);
        rewardedAd.setListener(rewardedAdListener);
        rewardedAd.loadAd();

        binding.headerBinding.imLike.setOnClickListener(new OpenAppClickListener(this,DEFAULT_VALUE));

        binding.headerBinding.imInfo.setOnClickListener(new SettingsClickListener(this,1));

        binding.clearButton.setOnClickListener(new HomeShareClickListener(this,1));

        //Add a listener to change visibility of clear button
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box holds at least one character.
                if (binding.inputText.getText().toString().equals("")) {
                    binding.clearButton.setVisibility(View.GONE);
                } else {
                    binding.clearButton.setVisibility(View.VISIBLE);
                }
            }
        });

        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        binding.pasteButton.setOnClickListener(new SwitchClickListener(this,DEFAULT_VALUE));

        binding.downloadButton.setOnClickListener(new DownloadClickListener(this,DEFAULT_VALUE));

        binding.postItemBinding.iconImage.setOnClickListener(new HomeActionListener(this,1));

        //Agar clipBoard me data hai
        if (clipboardManager != null) {
            // Only the first clip item is read. getText() is null for clips with no text, which
            // leaves the box unchanged.
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                CharSequence clip = primaryClip.getItemAt(0).getText();
                if (clip != null) {
                    try {
                        binding.inputText.setText(clip.toString());
                    } catch (Exception exception) {
                        Log.d("PinHomeFragment", "sharedText error: " + exception.getMessage());
                    }
                }
            }
        }

        // This runs after the clipboard step, so shared text replaces any clipboard text. If
        // sharedText is null, trim() throws and the catch only logs it, so the clipboard text
        // stays.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            String url;
            try {
                url = mainActivity.shared;
                binding.inputText.setText(url.trim());
                Log.d("PinHomeFragment", "getShareUrl: " + url);
            } catch (Exception e) {
                Log.d("urlData", "onCreateView: " + e);
            }

        }
        // With no connection the user only gets a message. The screen is still set up and
        // returned.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            AppUtils.showMessage(activity,
                    activity.getResources().getString(R.string.no_internet_connection));
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The loader is destroyed whether or not a native ad was received.
        if (nativeAdManager.nativeAdLoader != null) {
            nativeAdManager.nativeAdLoader.destroy();
        }

        AppUtils.clearMessage();

        // Dialogs still on screen are dismissed so they do not stay open past this point.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        if (imagesDialog != null && imagesDialog.isShowing()) {
            imagesDialog.dismiss();
        }
        super.onDestroy();
        Log.d("PinHomeFragment", "onDestroy: success");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Interrupting makes the thread's next sleep throw, which ends its polling loop.
        if (downloadThread != null) {
            downloadThread.interrupt();
        }
    }

    /**
     * Shows an indefinite snackbar with a "View" action. It is styled by reaching into the first
     * child of the snackbar layout, which must be a SnackbarContentLayout for the casts to work.
     */
    @SuppressLint("SetTextI18n")
    public void showDownloadSnackbar() {
        Snackbar snackbar = Snackbar.make(binding.rootLayout, "Downloading Completed",
                Snackbar.LENGTH_INDEFINITE);

        // Set the action button text color
        int color = activity.getResources().getColor(R.color.teal_200);
        Button gotItButton = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
        gotItButton.setTextColor(color);

        // Set the background color
        ColorStateList colorStateList = ColorStateList.valueOf(Color.WHITE);
        snackbar.getView().setBackgroundTintList(colorStateList);

        // Set the text color of the message
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView()
                .setTextColor(Color.BLACK);

        SnackbarViewListener snackbarActionListener = new SnackbarViewListener(this,3);
        Button actionButton = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).
                getActionView();
        if (!TextUtils.isEmpty("View")) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("View");
            actionButton.setOnClickListener(new SnackbarActionListener(snackbar,
                    snackbarActionListener));
        } else {
            actionButton.setVisibility(View.GONE);
            actionButton.setOnClickListener(null);
        }



        // Show the Snackbar
        snackbar.show();
    }
    /**
     * The chosen URL is checked first. When it holds neither ".png" nor ".jpg" and the original
     * URL holds no ".gif", nothing is downloaded. url must be non-null, and so must originalUrl
     * whenever the first check fails. File names look like "pinterest_<millis>.png".
     */
    public void downloadMedia(String url, String originalUrl) {
        // url jpg or png hai to download karein
        if (url.contains(".png") || url.contains(".jpg")) {
            String fileName = "pinterest_" + System.currentTimeMillis() + (".png");
            startDownload(url, activity, fileName);
        } else if (originalUrl.contains(".gif")) {
            // originalUrl gif hai to download karein
            String fileName = "pinterest_" + System.currentTimeMillis() + (".gif");
            startDownload(originalUrl, activity, fileName);
        }
    }

    // Method to show the image selection dialog
    public void showImagesDialog(String originalUrl, String url564,
                                 String url474, String url236) {
        // Options map as originalUrl to originalLayout, url564 to goodLayout, url474 to
        // mediumLayout and url236 to smallLayout. Only the first invalid URL's option is hidden.
        // For example, with originalUrl valid and url564 null, only goodLayout is hidden and the
        // url474 and url236 options stay visible.
        ShareScreenBindingBase imageBinding;

        imagesDialog = new BottomSheetDialog(activity);
        imagesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        imageBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.images_dialog,
                null,
                false);

        imagesDialog.setContentView(imageBinding.getRoot());
        imagesDialog.setCancelable(true);
        imagesDialog.setCanceledOnTouchOutside(true);

        // Hide the first option whose URL is not a valid web URL
        if (originalUrl != null && Patterns.WEB_URL.matcher(originalUrl).matches()) {
            if (url564 != null && Patterns.WEB_URL.matcher(url564).matches()) {
                if (url474 != null && Patterns.WEB_URL.matcher(url474).matches()) {
                    if (url236 == null || !Patterns.WEB_URL.matcher(url236).matches()) {
                        imageBinding.smallLayout.setVisibility(View.GONE);
                    }
                } else {
                    imageBinding.mediumLayout.setVisibility(View.GONE);
                }
            } else {
                imageBinding.goodLayout.setVisibility(View.GONE);
            }
        } else {
            imageBinding.originalLayout.setVisibility(View.GONE);
        }

        // Use the GIF labels when originalUrl is a gif
        if (originalUrl != null && originalUrl.contains(".gif")) {
            // The labels switch to the GIF set only when the original URL contains ".gif". The
            // other URLs are not checked.
            imageBinding.statusText.setText(R.string.download_gif);
            imageBinding.titleText.setText(R.string.download_x564);
            imageBinding.sizeText.setText(R.string.download_x474);
            imageBinding.detailText.setText(R.string.download_x236);
        }
        imagesDialog.show();

        // Option for originalUrl
        imageBinding.originalLayout.setOnClickListener(new FileActionClickListener(this,originalUrl));

        // Option for url564
        imageBinding.goodLayout.setOnClickListener(new QualityClickListener
                (this,url564, originalUrl));

        // Option for url474
        imageBinding.mediumLayout.setOnClickListener(new FormatClickListener
                (this,url474, originalUrl));

        // Option for url236
        imageBinding.smallLayout.setOnClickListener(new ResolutionClickListener
                (this,url236, originalUrl));

        imageBinding.imageIcon.setOnClickListener(new OpenAppClickListener(this,1));
    }

    // Function to Show the Download Dialog
    public void showDownloadDialog(String videoUrl, String imageUrl) {
        // An invalid or null videoUrl hides both video options, whatever imageUrl holds. A valid
        // videoUrl with an invalid imageUrl hides only the middle option.
        OverlayBindingBase overlayBinding;

        // Set up the download dialog
        downloadDialog = new BottomSheetDialog(activity);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Set the content view for the dialog
        overlayBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.download_dialog,
                null, false);
        downloadDialog.setContentView(overlayBinding.getRoot());
        downloadDialog.setCancelable(true);
        downloadDialog.setCanceledOnTouchOutside(true);

        // Agar pehla url valid nahi hai to top aur bottom layout hide karein,
        // warna dusra url valid nahi hai to middle layout hide karein
        if (videoUrl != null && Patterns.WEB_URL.matcher(videoUrl).matches()) {
            if (imageUrl == null || !Patterns.WEB_URL.matcher(imageUrl).matches()) {
                overlayBinding.middleLayout.setVisibility(View.GONE);
            }
        } else {
            overlayBinding.topLayout.setVisibility(View.GONE);
            overlayBinding.bottomLayout.setVisibility(View.GONE);
        }
        downloadDialog.show();

        // videoUrl ke liye top layout ka listener
        overlayBinding.topLayout.setOnClickListener(new ImageDialogListener
                (this,videoUrl, 1));

        // imageUrl ke liye middle layout ka listener
        overlayBinding.middleLayout.setOnClickListener(new SaveImageClickListener
                (this,imageUrl));

        // videoUrl ke liye bottom layout ka listener
        overlayBinding.bottomLayout.setOnClickListener(new PlayVideoClickListener
                (this,videoUrl));

        overlayBinding.iconImage.setOnClickListener(new DownloadClickListener(this,1));
    }

    /**
     * Queues one file for any of mobile or Wi-Fi, shows a notification when it completes, and
     * starts progress polling for it. A toast confirms the start before anything is queued.
     */
    public void startDownload(String url, Context context, String filename) {
        AppUtils.showMessage(context, context.getResources().getString(R.string.download_started));
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE |
                DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("" + filename);
        request.setVisibleInDownloadsUi(true);

        // 1. Set the destination to the desired directory within external public storage
        downloadFilePath = DownloadDirs.downloadDir + "/" + filename;
        // The saved file ends up at Download/Pinterest Downloader/<filename> in shared storage.
        // The destination below is built separately from downloadFilePath above.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                "/Pinterest Downloader/" + filename);

        // 2. Stop any existing download thread
        if (downloadThread != null) {
            // Only the polling stops. The earlier download stays queued in DownloadManager, but
            // the progress bar now follows the new one.
            downloadThread.interrupt();
        }

        // 3. Start a new download thread and begin the download
        downloadThread = new DownloadProgressThread(downloadManager.enqueue(request));
        downloadThread.start();

        // 4. Build the path of the downloaded file
        try {
            // Failures while building the path or scanning are only logged. The queued download is
            // not affected.
            File file = new File(Environment.DIRECTORY_DOWNLOADS +
                    "//Pinterest Downloader/" + filename);

            // 5. Scan the new file to make it appear in the system gallery
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                    null, MediaScanListener.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("PinHomeFragment", "onPostExecute startDownload: " + e.getMessage());
        }
    }

    /**
     * Polls one download every 300 ms and updates the progress bar and label. It ends on success,
     * on failure, or on any exception, including the interrupt.
     */
    public final class DownloadProgressThread extends Thread {
        public final DownloadManager.Query query;
        /**
         * Re-read on each pass until it is positive, because the total size may not be known when
         * the download starts.
         */
        public int totalBytes;

        // Constructor accepts downloadId
        public DownloadProgressThread(long downloadId) {
            query = new DownloadManager.Query();
            query.setFilterById(downloadId);
        }

        // Polls the download status and updates the progress; stops on any error
        @SuppressLint("Range")
        @Override
        public void run() {
            boolean downloading = true;
            while (downloading) {
                Cursor cursor;
                try {
                    Thread.sleep(300);
                    cursor = downloadManager.query(query);
                    // When the row is missing, nothing is updated and polling continues on the
                    // next pass.
                    if (cursor.moveToFirst()) {
                        if (totalBytes <= 0) {
                            totalBytes =
                                    cursor.getInt(cursor.getColumnIndex(
                                            DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        }
                        int bytesDownloadedSoFar =
                                cursor.getInt(cursor.getColumnIndex(
                                        DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            Log.i("status", "STATUS_SUCCESSFUL");
                            downloading = false;
                            binding.postItemBinding.progressBar.setProgress(100);
                            activity.runOnUiThread(() -> {
                                binding.postItemBinding.progressBar.setVisibility(View.GONE);
                                showDownloadSnackbar();
                                binding.urlContainer.setVisibility(View.VISIBLE);
                            });
                        }
                        if (status == DownloadManager.STATUS_RUNNING) {
                            Log.i("status", "STATUS_RUNNING");
                        }
                        if (status == DownloadManager.STATUS_FAILED) {
                            Log.i("status", "STATUS_FAILED");
                            downloading = false;
                            activity.runOnUiThread(() -> AppUtils.showMessage(activity,
                                    activity.getResources().
                                            getString(R.string.download_failed)));
                        }

                        // Once the status is final with every byte in, interrupting makes the next
                        // sleep throw, so the loop exits through the catch. An unknown total size
                        // shows no percentage.
                        if (!downloading && bytesDownloadedSoFar == totalBytes && totalBytes > 0) {
                            this.interrupt();
                        } else if (totalBytes > 0) {
                            // Example: 512000 of 2048000 bytes gives 25.
                            int progress = (int) ((double) bytesDownloadedSoFar / totalBytes * 100.0);
                            binding.postItemBinding.progressBar.setProgress(progress);
                            activity.runOnUiThread(() ->
                                    binding.postItemBinding.secondaryText.setText("Downloading " + progress + "%"));
                        }

                    }
                    cursor.close();
                } catch (Exception e) {
                    // Any error, including the InterruptedException from sleep, ends polling
                    // without a message.
                    break;
                }
            }
        }

    }
}

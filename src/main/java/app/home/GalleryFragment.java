/*
 * Shows the files in the download directory as a list, reloading it on every resume and on
 * pull-to-refresh, and switches an empty-state text to match the list size. loadFiles replaces the
 * files list and its FileListAdapter together, and deleteFile edits that same list, so the two
 * must stay the pair made by the latest load. The view also hosts an adaptive banner ad added to
 * the content frame.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.filelist.FileListAdapter;
import app.layoutbinding.ListScreenBindingBase;
import app.refresh.RefreshListener;
import app.util.AdBannerHolder;
import app.util.AdBannerListener;
import app.util.DownloadDirs;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.telmelio.pinterest.video.downloader.pinter.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class GalleryFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    public ListScreenBindingBase binding;
    public FragmentActivity activity;
    public ArrayList<File> files;
    public FileListAdapter adapter;
    public final ActivityResultLauncher<IntentSenderRequest> deleteLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public GalleryFragment() {
        // Registers the activity result launcher; only allowed before the fragment is created
        deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new com.applovin.exoplayer2.a.q_2(this, 7));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_gallery, container, false);
        activity = getActivity();
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        AdBannerHolder adBannerHolder = new AdBannerHolder(activity);
        FrameLayout layout = binding.contentFrame;
        adBannerHolder.adView = new MaxAdView("YOUR_AD_UNIT_ID", adBannerHolder.context);
        adBannerHolder.adView.setListener(new AdBannerListener(adBannerHolder, layout));
        // The adaptive banner height comes in dp and is turned into pixels for the layout params:
        // 50 dp on a screen of density 2 gives 100 px.
        int height = MaxAdFormat.BANNER.getAdaptiveSize(adBannerHolder.context).getHeight();
        int heightPx = AppLovinSdkUtils.dpToPx(adBannerHolder.context, height);
        adBannerHolder.adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        adBannerHolder.adView.setExtraParameter("adaptive_banner", "true");
        adBannerHolder.adView.setBackgroundColor(ContextCompat.getColor(adBannerHolder.context, R.color.white));
        // The banner is attached to the frame first and only then asked to load.
        layout.addView(adBannerHolder.adView);
        adBannerHolder.adView.loadAd();
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // activity is read again because loadFiles hands it to a new adapter.
        activity = getActivity();
        loadFiles();
    }

    /**
     * Removes the entry only from the shown list; the file on disk is not touched here. position
     * must be within 0 to size-1, or remove throws IndexOutOfBoundsException.
     */
    public final void deleteFile(int position) {
        files.remove(position);
        adapter.notifyDataSetChanged();
        Toast.makeText(activity, requireContext().getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
        if (files.size() > 0) {
            binding.emptyText.setVisibility(View.GONE);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    public final void loadFiles() {
        // A fresh list and adapter are built on each call, so earlier adapters and their lists are
        // dropped.
        files = new ArrayList<>();
        adapter = new FileListAdapter(activity, files,this);
        binding.recyclerView.setAdapter(adapter);

        final File[] folder = DownloadDirs.downloadDir.listFiles(); //all files on folder
        // listFiles returns null when the directory is missing or unreadable; the list then stays
        // empty and emptyText keeps its last visibility.
        if (folder != null) {
            // Entries keep the order that listFiles returns, which is not sorted.
            files.addAll(Arrays.asList(folder));
            if (files.size() > 0) {
                binding.emptyText.setVisibility(View.GONE);
            } else {
                binding.emptyText.setVisibility(View.VISIBLE);
            }

            adapter.notifyDataSetChanged();
        }
    }
}

package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.GalleryFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GalleryFragment fragment;

    public RefreshListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reads the folder again, then stops the spinner the pull started.
        fragment.loadFiles();
        fragment.binding.refreshLayout.setRefreshing(false);
    }
}

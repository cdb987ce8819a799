package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.plus.fragments.HostedPhotoTileSearchFragment;
import com.google.android.apps.plus.views.HostActionBar;

/**
 * The photo search screen's fragment: the search results (HostedPhotoTileSearchFragment) of the
 * screen's account and query, searching photos (mode 1) or albums (mode 2), under the search bar
 * (a HostActionBar that the results fill with their search box and buttons).
 */
public class PhotoTileSearchFragment extends Fragment
        implements HostedPhotoTileSearchFragment.PhotoTileSearchListener,
        HostActionBar.HostActionBarListener {
    public static final int MODE_PHOTOS = 1;
    public static final int MODE_ALBUMS = 2;

    private int searchMode = MODE_PHOTOS;
    private HostActionBar searchBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        searchBar = new HostActionBar(inflater.getContext());
        searchBar.setHostActionBarListener(this);
        root.addView(searchBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(R.id.photo_search_container);
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HostedPhotoTileSearchFragment results = results();
        if (results == null) {
            results = new HostedPhotoTileSearchFragment();
            results.setArguments(HostedPhotoChild.arguments(getActivity(), getArguments()));
            results.setPhotoTileSearchListener(this);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.photo_search_container, results).commitNow();
            results.setSearchMode(filterOf(searchMode));
        }
        onActionBarInvalidated();
    }

    /** The results, also when they are made again after a restart, report to this fragment. */
    @Override
    public void onAttachFragment(android.support.v4.app.Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof HostedPhotoTileSearchFragment) {
            ((HostedPhotoTileSearchFragment) childFragment).setPhotoTileSearchListener(this);
        }
    }

    /** The results keep their own bottom bar; this screen has nothing to change with it. */
    @Override
    public void onSelectionModeChanged(boolean isInSelectionMode) {
    }

    /** Searches photos (1) or albums (2) from now on, running the current query again. */
    public void setSearchMode(int mode) {
        searchMode = mode;
        HostedPhotoTileSearchFragment results = results();
        if (results != null) {
            results.setSearchMode(filterOf(mode));
        }
    }

    /** The results fill the search bar again. */
    @Override
    public void onActionBarInvalidated() {
        HostedPhotoTileSearchFragment results = results();
        if (searchBar == null || results == null) {
            return;
        }
        searchBar.reset();
        results.attachActionBar(searchBar);
        searchBar.commit();
    }

    @Override
    public void onPrimarySpinnerSelectionChange(int position) {
        HostedPhotoTileSearchFragment results = results();
        if (results != null) {
            results.onPrimarySpinnerSelectionChange(position);
        }
    }

    @Override
    public void onRefreshButtonClicked() {
        HostedPhotoTileSearchFragment results = results();
        if (results != null) {
            results.refresh();
        }
    }

    @Override
    public void onActionButtonClicked(int actionId) {
        HostedPhotoTileSearchFragment results = results();
        if (results != null) {
            results.onActionButtonClicked(actionId);
        }
    }

    private HostedPhotoTileSearchFragment results() {
        return isAdded() ? (HostedPhotoTileSearchFragment) getChildFragmentManager()
                .findFragmentById(R.id.photo_search_container) : null;
    }

    /** The search filter that the photo search request names for the mode. */
    private static String filterOf(int mode) {
        return mode == MODE_ALBUMS ? "albums" : "photos";
    }
}

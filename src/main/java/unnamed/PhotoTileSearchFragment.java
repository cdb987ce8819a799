package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.plus.fragments.HostedPhotoTileSearchFragment;

/**
 * The photo search screen's fragment: the search results (HostedPhotoTileSearchFragment) of the
 * screen's account and query, searching photos (mode 1) or albums (mode 2).
 */
public class PhotoTileSearchFragment extends Fragment {
    public static final int MODE_PHOTOS = 1;
    public static final int MODE_ALBUMS = 2;

    private int searchMode = MODE_PHOTOS;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(R.id.photo_search_container);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (results() == null) {
            HostedPhotoTileSearchFragment results = new HostedPhotoTileSearchFragment();
            results.setArguments(HostedPhotoChild.arguments(getActivity(), getArguments()));
            getChildFragmentManager().beginTransaction()
                    .add(R.id.photo_search_container, results).commitNow();
            results.setSearchMode(filterOf(searchMode));
        }
    }

    /** Searches photos (1) or albums (2) from now on, running the current query again. */
    public void setSearchMode(int mode) {
        searchMode = mode;
        HostedPhotoTileSearchFragment results = results();
        if (results != null) {
            results.setSearchMode(filterOf(mode));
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

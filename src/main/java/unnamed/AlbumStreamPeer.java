/*
 * Holds the collaborators of the album stream fragment and configures its StreamViewManager once,
 * at construction. The view manager is tagged with the same PhotoListRequester that
 * AlbumStreamFragment later uses as the details stream provider. It reloads after its layout and
 * cache settings are applied.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.plus.lightbox.AlbumStreamActivity;

public final class AlbumStreamPeer {
    public final AlbumDetailsObserver detailsCallback = new AlbumDetailsObserver(this);
    public final AlbumStreamFragment fragment;
    public final PhotoListRequester dataSource;
    public final DataSubscriber fetcher;
    public final StreamDataManager requestFactory;
    public final AlbumStreamActivity activity;

    public AlbumStreamPeer(Context appContext, AlbumStreamFragment fragment, DataSubscriber fetcher, StreamViewManager viewManager, StreamDataManager requestFactory, PhotoListRequester dataSource) {
        this.fragment = fragment;
        // Casts the fragment's host activity, so the fragment must be hosted by an
        // AlbumStreamActivity or this throws ClassCastException.
        this.activity = (AlbumStreamActivity) fragment.getActivity();
        this.fetcher = fetcher;
        this.dataSource = dataSource;
        this.requestFactory = requestFactory;
        Resources resources = appContext.getResources();
        viewManager.setStreamProviderTag(dataSource);
        int integerResource = resources.getInteger(2131492867);
        int firstOffset = resources.getDimensionPixelOffset(2131165346);
        int secondOffset = resources.getDimensionPixelOffset(2131165348);
        // The first offset fills the second and fourth margin arguments, and the second offset
        // fills the third and fifth.
        viewManager.setSpanCountAndMargins(integerResource, firstOffset, secondOffset, firstOffset, secondOffset);
        viewManager.cachePolicy = DurationUnit.FEW_MINUTES;
        viewManager.initialNewDataPolicy = 4;
        viewManager.forceReload();
    }
}

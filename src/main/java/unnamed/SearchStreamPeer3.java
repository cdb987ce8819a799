/*
 * Configures the search stream once, at construction. It sets the status view's title, fallback
 * and display state, wires the status view and the provider into the StreamViewManager, and picks
 * card tags from the tab type. It then binds the square host to a callback on this peer and
 * applies span count and margins from resources. release() unregisters tab listeners and resets
 * the stream.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Set;

public final class SearchStreamPeer3 {
    private final StreamViewManager cardBuilder;
    private final SearchStreamPresenter dependencies;
    public final ListenerTracer visualElements;
    public final StreamDataManager interactor;
    public final SearchStreamProvider streamConfig;
    private final String searchQuery;

    public SearchStreamPeer3(SearchStreamArguments args, SearchStreamFragment3 resources, StreamViewManager fragment, SelectionBinder streamDataAdapterProvider, StreamDataManager faclOptionsPopup, StatusViewController statusView, SearchStreamProvider callback, ListenerTracer gamesStreamLayoutManager, SquareHostComponent streamCacheTokenGetter, SearchStreamPresenter oAuthTokenGetter) {
        searchQuery = args.query;
        cardBuilder = fragment;
        interactor = faclOptionsPopup;
        visualElements = gamesStreamLayoutManager;
        streamConfig = callback;
        dependencies = oAuthTokenGetter;
        statusView.setTitle(2132018928);
        statusView.fallbackResId = 2132018354;
        statusView.setDisplayState(2);
        fragment.setStatusListener(statusView);
        fragment.setStreamProviderTag(callback);
        fragment.disableScroll();
        fragment.cachePolicy = DurationUnit.FEW_SECONDS;
        // Dasher arguments set policy 2; all others set 4.
        fragment.initialNewDataPolicy = args.isDasher ? 2 : 4;
        fragment.forceReload();
        fragment.allowDuplicates();
        streamDataAdapterProvider.addItem(CardType.BUNDLE);
        int tab = Utils.tabTypeOf(args.tabType);
        // Net effect: tab type 2 gets the bundle-card tag, tab type 6 gets the tag-action and
        // tag-header tags, and any other value sets no tags.
        if (tab == 0 || tab != 2) {
            int tabType = Utils.tabTypeOf(args.tabType);
            if (tabType != 0 && tabType == 6) {
                fragment.setCardTags(ImmutableList.of("is_tag_with_action_card", "is_tag_header"));
            }
        } else {
            fragment.setCardTags(ImmutableList.of("is_bundle_card"));
        }
        // The presenter is assigned before bind() is called.
        streamCacheTokenGetter.presenter = new CallbackAction(this, 9);
        streamCacheTokenGetter.bind();
        final Resources resources2 = resources.getResources();
        fragment.setSpanCountAndMargins(resources2.getInteger(2131493010), resources2.getDimensionPixelOffset(2131166662), resources2.getDimensionPixelOffset(2131166663), resources2.getDimensionPixelOffset(2131166662), resources2.getDimensionPixelOffset(2131166661));
    }

    public final void release() {
        // Tab listeners are unregistered only for a non-empty query, but the stream is reset in
        // every case.
        if (!TextUtils.isEmpty(searchQuery)) {
            for (SearchTab tab : (Set<SearchTab>) dependencies.tabs) {
                tab.unregisterListeners();
            }
        }

        cardBuilder.resetStream();
    }
}

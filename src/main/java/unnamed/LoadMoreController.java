/*
 * Configures a stream list for a screen that pages either with a load-more card or with
 * pull-to-refresh. The constructor sets the list's columns, margins, cache policy, stream provider
 * and transform, and forces a reload. updateLoadMoreState then switches between the two paging
 * modes depending on networkState.enabled. swipeRefreshLayout is public and is not set by the
 * constructor, so it must be assigned before updateLoadMoreState runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LoadMoreController {
    public SwipeRefreshLayout swipeRefreshLayout;
    public final ListenerTracer cardAdapter;
    public final StreamDataManager impressionLogger;
    public final LoadMoreSettings networkState;
    public final StreamViewManager listController;
    /** The screen's futures: the requests whose results it is told of. */
    public final CallbackRegistry futuresMixin;
    private static final PageRequest loadMoreCard;
    public final SquareReviewEmptyViewController cardFactory;

    /**
     * The selection of the screen's cards was cleared: the shown cards are bound again, so that
     * none stays marked as selected.
     */
    public final void resetSelection() {
        if (listController.adapter != null) {
            listController.adapter.notifyDataSetChanged();
        }
    }

    /**
     * When enabled, the list shows the static load-more card, loads forward with policy 3 and no
     * reverse loading, uses initial policy 1, and turns pull-to-refresh off. Otherwise it removes
     * the card, uses forward policy 1 with reverse loading and initial policy 4, and turns
     * pull-to-refresh back on.
     */
    public final void updateLoadMoreState() {
        if (this.networkState.enabled) {
            this.listController.setViewPolicy(loadMoreCard);
            StreamViewManager streamViewManager = this.listController;
            streamViewManager.forwardLoadPolicy = 3;
            streamViewManager.setReverseLoading(false);
            this.listController.initialNewDataPolicy = 1;
            this.swipeRefreshLayout.setEnabled(false);
        } else {
            this.listController.setViewPolicy(null);
            StreamViewManager streamViewManager = this.listController;
            streamViewManager.forwardLoadPolicy = 1;
            streamViewManager.setReverseLoading(true);
            this.listController.initialNewDataPolicy = 4;
            this.swipeRefreshLayout.setEnabled(true);
        }
    }

    static {
        // Builds the shared load-more card request once, from the default PageRequest. Its span
        // takes the PLUS_LOAD_MORE_CARD number, and bit 2 is set in its flags to mark that field
        // as present.
        PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.t();
        CardType type = CardType.PLUS_LOAD_MORE_CARD;
        if (!pageRequestBuilder.b.I()) {
            pageRequestBuilder.u();
        }
        PageRequest pageRequest = (PageRequest) pageRequestBuilder.b;
        pageRequest.span = type.number;
        pageRequest.flags |= 2;
        loadMoreCard = (PageRequest) pageRequestBuilder.q();
    }

    public LoadMoreController(Context context, String key, ListenerTracer cardAdapter, StreamViewManager listController, SquareReviewEmptyViewController loadMoreCardFactory, RemoteStreamCall streamProvider, StreamDataManager impressionLogger, CardWrapperTransform progressFilter, LoadMoreSettings swipeRefreshLayoutProvider, CallbackRegistry futuresMixin) {
        this.futuresMixin = futuresMixin;
        // A null or empty key fails this precondition before any list setup happens.
        Preconditions.checkArgument(!TextUtils.isEmpty(key));
        this.cardAdapter = cardAdapter;
        this.listController = listController;
        this.cardFactory = loadMoreCardFactory;
        this.networkState = swipeRefreshLayoutProvider;
        this.impressionLogger = impressionLogger;
        Resources resources = context.getResources();
        int columnCount = resources.getInteger(2131493118);
        int dimensionPixelOffset = resources.getDimensionPixelOffset(2131167556);
        int dimensionPixelOffset2 = resources.getDimensionPixelOffset(2131167558);
        // The first offset fills the second and fourth margin slots, and the second offset fills
        // the third and fifth.
        listController.setSpanCountAndMargins(columnCount, dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset, dimensionPixelOffset2);
        DurationUnit refreshInterval = DurationUnit.FEW_MINUTES;
        listController.cachePolicy = refreshInterval;
        listController.initialNewDataPolicy = 5;
        // The reload is forced after the cache and initial-data policies are set, but before the
        // provider tag and transform are attached.
        listController.forceReload();
        listController.setStreamProviderTag(streamProvider);
        listController.addTransform(progressFilter);
    }
}

/*
 * Holds the moderation screen's state and sets up its stream list. The constructor requires a
 * non-empty account name, then ties the list controller to the stream source, applies grid span
 * and spacing from resources, a few-minute cache policy, a forced reload and the card wrapper
 * transform. updateRefreshState switches between two load modes based on loadMoreState.enabled and
 * needs refreshLayout assigned first. One static load-more card is shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ModerationFragmentPeer
{
    private static final PageRequest loadMoreCard;
    public final StreamDataManager analytics;
    public final PendingRequestsDataProvider dataSource;
    public final StreamViewManager listController;
    public final LoadMoreSettings loadMoreState;
    public SwipeRefreshLayout refreshLayout;
    public final ListenerTracer uiEvents;
    /** The screen's futures: the requests whose results it is told of. */
    public final CallbackRegistry futuresMixin;

    static {
        // Built once as a PLUS_LOAD_MORE_CARD with only its type set, then used as the view policy
        // in load-more mode.
        PageRequestBuilder builder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
        CardType cardType = CardType.PLUS_LOAD_MORE_CARD;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        PageRequest request = (PageRequest) builder.instance;
        request.span = cardType.number;
        request.flags |= 2;
        loadMoreCard = (PageRequest) builder.build();
    }

    public ModerationFragmentPeer(Context context, String accountName, ListenerTracer itemLookup,
            StreamViewManager viewManager, ProtoStreamSource protoStreamSource,
            PendingRequestsDataProvider streamDataManager, StreamDataManager streamAnalytics,
            CardWrapperTransform cardWrapperTransform, LoadMoreSettings loadMoreSettings,
            CallbackRegistry futuresMixin)
    {
        this.futuresMixin = futuresMixin;
        Checks.checkCondition(!TextUtils.isEmpty(accountName));
        uiEvents = itemLookup;
        listController = viewManager;
        dataSource = streamDataManager;
        analytics = streamAnalytics;
        loadMoreState = loadMoreSettings;
        viewManager.setStreamProviderTag(protoStreamSource);
        Resources res = context.getResources();
        int grid_span = res.getInteger(R.integer.grid_default_span);
        int padding = res.getDimensionPixelOffset(R.dimen.card_vertical_spacing);
        int edge = res.getDimensionPixelOffset(R.dimen.card_edge_spacing);
        // The spacing goes in as padding, edge, padding, edge: vertical spacing alternating with
        // edge spacing.
        viewManager.setSpanCountAndMargins(grid_span, padding, edge, padding, edge);
        viewManager.cachePolicy = DurationUnit.FEW_MINUTES;
        viewManager.forceReload();
        viewManager.addTransform(cardWrapperTransform);
    }

    /**
     * The selection of the screen's cards was cleared: the shown cards are bound again, so that
     * none stays marked as selected.
     */
    public final void resetSelection() {
        // The adapter can be null before the list has been set up, in which case nothing is
        // rebound.
        if (listController.adapter != null) {
            listController.adapter.notifyDataSetChanged();
        }
    }

    public final void updateRefreshState()
    {
        // Load-more mode shows the load-more card, uses forward load policy 3 with reverse loading
        // off and disables pull-to-refresh; the other mode drops the card, turns reverse loading
        // on and enables pull-to-refresh.
        if (loadMoreState.enabled)
        {
            listController.setViewPolicy(loadMoreCard);
            listController.forwardLoadPolicy = 3;
            listController.setReverseLoading(false);
            listController.initialNewDataPolicy = 1;
            refreshLayout.setEnabled(false);
        } else
        {
            listController.setViewPolicy(null);
            listController.forwardLoadPolicy = 1;
            listController.setReverseLoading(true);
            listController.initialNewDataPolicy = 4;
            refreshLayout.setEnabled(true);
        }
    }
}

/*
 * Holds the recommended squares fragment's dependencies and configures its card list once, at
 * construction. The list gets its feed function, a status listener, scrolling disabled, a
 * few-minute cache policy and a forced reload. The status view gets its empty and no-network
 * texts, and the host component is bound to a presenter wrapping the list.
 */
package unnamed;

import android.content.Context;

public final class RecommendedSquaresFragmentPeer {
    public final Context context;
    public final RecommendedSquaresFragment2 fragment;
    public final StreamViewManager listView;
    public final IntentFactoryApi eventSink;
    public final ProfileData accountInfo;

    public RecommendedSquaresFragmentPeer(RecommendedSquaresFragment2 fragment, Context context, ProfileData accountInfo,
                                          StreamViewManager listView, StatusViewController statusViewController,
                                          FeedRequestFunction feedFunction, IntentFactoryApi intentFactory,
                                          SquareHostComponent hostComponent) {
        this.fragment = fragment;
        this.context = context;
        this.accountInfo = accountInfo;
        this.listView = listView;
        this.eventSink = intentFactory;
        this.listView.setStreamProviderTag(feedFunction);
        this.listView.setStatusListener(statusViewController);
        this.listView.disableScroll();
        this.listView.cachePolicy = DurationUnit.FEW_MINUTES;
        this.listView.initialNewDataPolicy = 1;
        this.listView.forceReload();
        statusViewController.setTitle(R.string.square_recommended_squares_empty_text);
        statusViewController.fallbackResId = R.string.streamview_empty_no_network;
        // The presenter is assigned before bind, so bind sees it already in place.
        hostComponent.presenter = new CallbackAction(this.listView, 12);
        hostComponent.bind();
    }
}

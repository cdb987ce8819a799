/*
 * Sets up a collection stream screen. The constructor checks that the collection name is not
 * empty, then configures the stream view, menu, refresh controller and logging. It also creates a
 * one-card primary stream and a secondary stream that wraps it. reload subscribes the header
 * callbacks to the secondary stream and resets the visible stream. title and headerState are
 * written by the header callbacks as header data arrives.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CollexionStreamFragmentPeer implements ActionBarCallbacks {
    public static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/collexions/stream/CollexionStreamFragmentPeer");
    public final Context context;
    /**
     * Public and not set in this class; reload passes whatever it holds at call time.
     */
    public CollexionHeaderCallbacks header;
    public final CollexionFragment fragment;
    public final ListenerTracer scrollHelper;
    public final StreamViewManager streamLayout;
    public final StreamDataManager rpcFactory;
    public final ActionableToast stateFilter;
    public final DataSubscriber pageStore;
    public final PeerBackgroundFactory viewModel;
    public final MenuNavigator dataSource;
    public final SharePresenter headerState;
    public SwipeRefreshLayout swipeRefreshLayout;
    public final DataSource primaryRequest;
    public final DataSource secondaryRequest;
    /**
     * Starts empty and is replaced with the header title on each new header data.
     */
    public String title = "";

    /**
     * Subscribes the header to the secondary stream before resetting the list view.
     */
    public final void reload() {
        this.pageStore.start(this.secondaryRequest, this.header);
        this.streamLayout.resetStream();
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBarBase) {
    }

    public CollexionStreamFragmentPeer(Context context2, ReshareSettings reshareSettings, CollexionFragment collexionFragment, ListenerTracer scrollHelper, StreamViewManager streamViewManager, StatusViewController statusViewController, StreamDataManager streamDataManager, CollexionStreamRpc collexionStreamRpc, ActionableToast actionableToast, ListenableFetcher listenableFetcher, DataSubscriber pageStore2, PeerBackgroundFactory peerBackgroundFactory, FragmentRefreshController fragmentRefreshController, MenuNavigator menuNavigator, OriginStreamTracker originStreamTracker, CollexionDeleteMenuMixin collexionDeleteMenuMixin, SharePresenter sharePresenter, ActionLogger actionLogger, SquareHostComponent squareHostComponent) {
        String str = reshareSettings.name;
        // An empty collection name fails here, before any collaborator is configured.
        Checks.checkArgument(!TextUtils.isEmpty(str));
        this.context = context2;
        this.fragment = collexionFragment;
        this.scrollHelper = scrollHelper;
        this.streamLayout = streamViewManager;
        this.rpcFactory = streamDataManager;
        this.stateFilter = actionableToast;
        this.pageStore = pageStore2;
        this.viewModel = peerBackgroundFactory;
        this.dataSource = menuNavigator;
        this.headerState = sharePresenter;
        originStreamTracker.originStreamId = str;
        collexionDeleteMenuMixin.collexionKey = (String) listenableFetcher.dependency;
        fragmentRefreshController.setAppBarLayoutId(2131427792);
        // The primary stream is a new stream that requests one card and has an empty card type
        // list.
        StreamDescriptionBuilder builder = StreamDescription.builder();
        builder.setNewStream(true);
        builder.streamProvider = listenableFetcher;
        // Value unused; the read initializes ImmutableList
        int marker = ImmutableList.CHARACTERISTICS;
        builder.cardTypes = ImmutableList.of();
        builder.setNumberOfCardsRequested(1);
        this.primaryRequest = streamDataManager.createStream(builder.build());
        // The secondary stream wraps the primary one, and it is the stream reload subscribes to.
        this.secondaryRequest = streamDataManager.wrapStream(this.primaryRequest);
        actionLogger.log(new ClickEvent(FieldIds.COLLEXION_STREAM, str));
        // The peer's menu callbacks run only once the fragment asks for an options menu.
        collexionFragment.setHasOptionsMenu(true);
        Resources resources = context2.getResources();
        streamViewManager.setStreamProviderTag(collexionStreamRpc);
        int integer = resources.getInteger(2131493118);
        int dimensionPixelOffset = resources.getDimensionPixelOffset(2131167556);
        int dimensionPixelOffset2 = resources.getDimensionPixelOffset(2131167558);
        // The same two offsets fill both pairs of margin arguments.
        streamViewManager.setSpanCountAndMargins(integer, dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset, dimensionPixelOffset2);
        streamViewManager.cachePolicy = DurationUnit.FEW_MINUTES;
        streamViewManager.initialNewDataPolicy = 4;
        // Both a refresh and a reload of the stream view are forced at setup.
        streamViewManager.forceRefresh();
        streamViewManager.forceReload();
        statusViewController.setTitle(2132018924);
        streamViewManager.setStatusListener(statusViewController);
        // The presenter is set to a CallbackAction holding this peer before bind runs.
        squareHostComponent.presenter = new CallbackAction(this, 1);
        squareHostComponent.bind();
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBarBase) {
        // Clears the window title whenever the menu is created.
        actionBarBase.setWindowTitle(null);
    }

    public final void onViewReady(ViewState viewState) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns false, so no menu item is consumed here.
        return false;
    }
}

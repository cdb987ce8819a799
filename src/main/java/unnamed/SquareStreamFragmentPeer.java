/*
 * Sets up the square stream screen: the constructor validates the square id, keeps the injected
 * collaborators, builds a one-card stream loader and its wrapper, configures the list controller
 * and empty view, and binds the host component. It holds the shared state that
 * SquareHeaderCallbacks writes on each header update, namely the title, the presenter and model
 * peers, emptyView and contentView. reload subscribes headerCallback to the wrapped loader, starts
 * pull-to-refresh and resets the list. The action-bar callbacks only clear the window title when
 * the menu is prepared.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SquareStreamFragmentPeer
  implements ActionBarCallbacks
{
  /**
   * Shared with SquareHeaderCallbacks, which logs its errors through it.
   */
  public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/squares/stream/SquareStreamFragmentPeer");
  public final CardBinder binder;
  public final SquareStreamState headerTitle;
  public final Provider2 streamProvider;
  public final DataSource streamLoader;
  public final ListenerTracer sectionAdapter;
  public final DataSubscriber navigator;
  public final Context context;
  public final DataSource streamLoaderHelper;
  public final ActionableToast dataSink;
  public final EntityHeaderFragment contentBinder;
  public final SquareStreamArgs args;
  public final MenuNavigator contentView;
  public final StatusViewController emptyView;
  public SwipeRefreshLayout swipeLayout;
  public final PullRefreshController pullRefresh;
  public final StreamViewManager listController;
  /**
   * Starts empty and is replaced by the header text on each update; presenters receive the string
   * at that moment, so later reassignments do not reach them.
   */
  public String title = "";
  /**
   * The constructor does not set it; reload passes whatever it holds to subscribe.
   */
  public SquareHeaderCallbacks headerCallback;
  public final CategoriesFragmentPeer headerPresenter;
  public final SquareReportMenuPeer footerPresenter;
  public final SquareDeleteMenuController statePresenter;

  public final SquareInviteByLinkFragmentPeer metaModel;
  public final SquareReshareMenuPeer headerModel;
  public final StreamDataManager loaderFactory;

  public SquareStreamFragmentPeer(Context paramContext, SquareStreamArgs paramSquareStreamArgs, EntityHeaderFragment paramEntityHeaderFragment, ListenerTracer paramItemLookup, StreamViewManager paramStreamViewController, StatusViewController paramStatusViewController, Provider2 paramProvider2, SquareStreamState paramStreamTitle, StreamDataManager paramStreamLoaderFactory, ListenableFetcher paramStreamProvider, DataSubscriber paramActivityNavigator, CardBinder paramCardBinder, FragmentRefreshController paramFragmentRefreshController, MenuNavigator paramFragmentUiController, ActionableToast paramActionableToast, PullRefreshController paramPullRefreshController, OriginStreamTracker paramOriginStreamTracker, CategoriesFragmentPeer paramCategoriesFragmentPeer, SquareReportMenuPeer paramSquareReportMenuPeer, SquareReshareMenuPeer paramSquareReshareMenuPeer, SquareInviteByLinkFragmentPeer paramSquareInviteByLinkFragmentPeer, SquareDeleteMenuController paramSquareDeleteMenuController, ActionLogger paramEventLogger, DeleteSquareEventListener paramDeleteSquareEventListener, SquareHostComponent paramSquareHostComponent)
  {
    String str = paramSquareStreamArgs.squareId;
    // A null or empty square id fails here, before any field is assigned.
    Checks.checkArgument(!TextUtils.isEmpty(str));

    this.context = paramContext;
    this.contentBinder = paramEntityHeaderFragment;
    this.listController = paramStreamViewController;
    this.args = paramSquareStreamArgs;
    this.loaderFactory = paramStreamLoaderFactory;
    this.streamProvider = paramProvider2;
    this.navigator = paramActivityNavigator;
    this.sectionAdapter = paramItemLookup;
    this.headerTitle = paramStreamTitle;
    this.pullRefresh = paramPullRefreshController;
    this.binder = paramCardBinder;
    this.contentView = paramFragmentUiController;
    this.dataSink = paramActionableToast;

    this.headerPresenter = paramCategoriesFragmentPeer;
    this.footerPresenter = paramSquareReportMenuPeer;
    this.statePresenter = paramSquareDeleteMenuController;
    this.headerModel = paramSquareReshareMenuPeer;

    this.metaModel = paramSquareInviteByLinkFragmentPeer;

    paramOriginStreamTracker.originStreamId = str;

    // The delete listener takes its id from the fetcher's getId, not from the args.
    paramDeleteSquareEventListener.squareId = paramStreamProvider.getId();

    paramFragmentRefreshController.setAppBarLayoutId(2131429312);

    StreamDescriptionBuilder localStreamDescriptionBuilder = StreamDescription.builder();
    localStreamDescriptionBuilder.setNewStream(true);
    localStreamDescriptionBuilder.streamProvider = paramStreamProvider;
    localStreamDescriptionBuilder.cardTypes = ImmutableList.of();

    // Only one card is requested, which is why SquareHeaderCallbacks reads just cards.get(0).
    localStreamDescriptionBuilder.setNumberOfCardsRequested(1);
    this.streamLoader = paramStreamLoaderFactory.createStream(localStreamDescriptionBuilder.build());
    // reload subscribes the header callbacks to this wrapped loader rather than to streamLoader
    // itself.
    this.streamLoaderHelper = paramStreamLoaderFactory.wrapStream(this.streamLoader);

    paramEventLogger.log(new SquareLogParams(SquareLabels.SQUARE_STREAM_PAGE, str));
    // Bit 0x2 of flags marks categoryId as supplied; without it the shown category is left as it
    // was.
    if ((paramSquareStreamArgs.flags & 0x2) != 0)
      paramStreamTitle.value = paramSquareStreamArgs.categoryId;

    Resources localResources = paramContext.getResources();
    int j = localResources.getInteger(2131493118);
    int k = localResources.getDimensionPixelOffset(2131167556);
    int l = localResources.getDimensionPixelOffset(2131167558);
    // Span count comes from an integer resource; the two pixel offsets are each passed twice.
    paramStreamViewController.setSpanCountAndMargins(j, k, l, k, l);

    paramStreamViewController.cachePolicy = DurationUnit.FEW_MINUTES;
    paramStreamViewController.initialNewDataPolicy = 4;
    // Any initial entries in the args make refreshes replace the stream; with none,
    // replaceOnRefresh keeps its prior value.
    if (paramSquareStreamArgs.entries.size() > 0)
      paramStreamViewController.replaceOnRefresh = true;

    paramStreamViewController.forceReload();

    this.emptyView = paramStatusViewController;
    // Sets the starting empty-view title; a header update carrying flag 0x200000 replaces it.
    paramStatusViewController.setTitle(2132018924);
    paramStreamViewController.setStatusListener(paramStatusViewController);

    // The presenter is assigned before bind so that bind can see it.
    paramSquareHostComponent.presenter = new CallbackAction(this, 14);
    paramSquareHostComponent.bind();
  }

  public final void reload()
  {
    this.navigator.subscribe(this.streamLoaderHelper, this.headerCallback);
    this.pullRefresh.start();
    this.listController.resetStream();
  }

  @Override
  public final void onMenuCreated(ActionBarBase paramActionBarBase)
  {
  }

  @Override
  public final void onMenuPrepared(ActionBarBase paramActionBarBase)
  {
    // Clears the window title every time the menu is prepared.
    paramActionBarBase.setWindowTitle(null);
  }

  @Override
  public final void onCreateOptionsMenu(MenuWrapper paramMenuHolder)
  {
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    // Handles no items and returns false, so the selection is left to other handlers.
    return false;
  }
}

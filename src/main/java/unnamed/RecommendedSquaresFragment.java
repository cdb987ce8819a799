/*
 * Fragment that shows recommended Squares as a grid stream, driven by a SquaresFragmentPeer. On
 * the first onAttach it takes the activity, stream manager, status controller and data source from
 * the generated component and builds the peer. onCreateView sizes the grid from screen and tile
 * dimensions, and onViewCreated routes square events to the peer. Lifecycle overrides wrap their
 * work in a trace that is closed on both the success and failure paths. The destroyed flag set in
 * onDestroy makes any later attach or getPeer call throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/** Fragment showing the grid of recommended Squares. */
public final class RecommendedSquaresFragment
    extends InjectableFragmentBase3
    implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

  @Deprecated
  public RecommendedSquaresFragment() {
    ActivityUtil.checkMainThread();
  }

  /** Returns a new instance of this fragment. */
  @Deprecated
  public static RecommendedSquaresFragment newInstance() {
    RecommendedSquaresFragment fragment = new RecommendedSquaresFragment();
    ContextUnwrapper.initializeArguments(fragment);
    return fragment;
  }
  private SquaresFragmentPeer peer;
  private Context wrappedContext;
  private boolean destroyed;
  private final LifecycleTracer traceLifecycle = new LifecycleTracer(this);

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The section opened here must be ended exactly once: in the catch on failure, or just before
    // returning on success.
    this.tracer.beginSection();
    View mainView;
    try {
      callSuperOnCreateView(inflater, container, savedInstanceState);
      SquaresFragmentPeer fragmentPeer = getPeer();
      mainView = inflater.inflate(R.layout.recommended_squares_fragment_layout, container, false);
      Resources resources = fragmentPeer.context.getResources();
      int horizontalPadding = resources.getDimensionPixelSize(R.dimen.eshop_square_discovery_tile_padding_horizontal);
      int verticalPadding = resources.getDimensionPixelSize(R.dimen.eshop_square_discovery_tile_padding_vertical);
      int tileSize = resources.getDimensionPixelSize(R.dimen.eshop_square_discovery_tile_size);
      DisplayMetrics metrics = ActivityUtil.getDisplayMetrics2(fragmentPeer.context);
      float screenWidth = metrics.widthPixels;
      // Columns are the whole number of tiles that fit across the screen, e.g. 1080 px / 300 px
      // tiles gives 3 columns. A tile wider than the screen still gets 1 column.
      int columns = Math.max(1, (int) (screenWidth / tileSize));
      // Tiles stretch to share the full width. For example, 1080 px over 3 columns gives tiles 360
      // px wide.
      int tileWidth = Math.round(screenWidth / columns);
      // Tile height comes from a throwaway card view's peer for that width, so the row count
      // follows the card's own layout.
      int tileHeight = new CardView2(inflater.getContext(), null).getPeer().getItemHeight(tileWidth);
      // Rows needed to fill the screen height, rounded up so a partly visible row counts. For
      // example, 1920 px over 500 px tiles gives 4.
      int visibleRows = (int) Math.ceil(metrics.heightPixels / (float) tileHeight);
      ((StreamViewManager) fragmentPeer.component).setSpanCountAndMargins(columns, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      Object component = fragmentPeer.component;
      // A page holds two screens' worth of tiles: 3 columns and 4 rows give (3+3)*4 = 24.
      int pageSize = (columns + columns) * visibleRows;
      ((StreamViewManager) component).setPageSize(pageSize);
      Object controller = fragmentPeer.component;
      // The prefetch count is only ever raised here, so afterwards it is at least one page.
      if (((StreamViewManager) controller).prefetchCount < pageSize) {
        ((StreamViewManager) controller).prefetchCount = pageSize;
      }
      View mainFrame = mainView.findViewById(R.id.recommended_squares_list);
      ViewGroup.LayoutParams layoutParams = mainFrame.getLayoutParams();
      ViewGroup.MarginLayoutParams params;
      // Existing margin params are reused. Otherwise the current params are copied into margin
      // params so the tile padding can be applied as margins.
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
        params = (ViewGroup.MarginLayoutParams) layoutParams;
      } else {
        params = new ViewGroup.MarginLayoutParams(layoutParams);
      }
      params.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      mainFrame.setLayoutParams(params);
      if (mainView == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        // A failure while ending the trace is attached to the original exception instead of
        // replacing it.
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
    return mainView;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Only adds tracing; the base onAttach(Activity) rejects re-attachment to a different activity
    // and runs the one-time injection.
    tracer.beginSection();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
  }

  /**
   * Attaches the current trace to intents aimed at this app's package, then starts them.
   */
  public final void startActivityChecked(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    // Calls super.startActivity so this does not re-enter the overridden startActivity below.
    super.startActivity(intent);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      // Stores the created view on the holder obtained for this fragment's context, before the
      // event listeners are wired.
      Preconditions.viewHolderFor(getContext()).view = view;
      Class<SquareEvent> eventClass = SquareEvent.class;
      SquaresFragmentPeer fragmentPeer = getPeer();
      // Both square event types go to dispatchers bound to the same peer; they differ only in the
      // tag argument.
      Events.listen(this, eventClass, new ReshareEventDispatcher(fragmentPeer, 12));
      Events.listen(this, SquareEventAction.class, new ReshareEventDispatcher(fragmentPeer, 13));
      callSuperOnViewCreated(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void startActivity(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    startActivityChecked(intent);
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Created on first request and reused after that; it wraps the base class's context as it
    // stood at that moment.
    if (wrappedContext == null) {
      wrappedContext = new WrappedContext(this, super.getContext());
    }
    return wrappedContext;
  }

  @Override
  public final void onAttach(Context context) {
    tracer.beginSection();
    try {
      // Once the fragment has been destroyed it cannot be attached again; a new instance is
      // needed instead.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built only on the first attach; later attaches before onDestroy reuse it.
      if (peer == null) {
        Object component;
        try {
          component = generatedComponent();
        } catch (ClassCastException exception) {
          throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in your"
            + " @TestRoot, check that you're not missing the one for this class.",
            exception);
        }
        Activity activity = ((FragmentComponent) component).activityProvider.getActivity();
        StreamViewManager controller = (StreamViewManager) ((FragmentComponent) component).streamViewManagerProvider.get();
        StatusViewController viewEventHandler = (StatusViewController) ((FragmentComponent) component).statusViewControllerProvider.get();
        MemberSquaresDataSource streamProvider =
            (MemberSquaresDataSource) ((FragmentComponent) component).memberSquaresDataSourceProvider.get();
        CommentActionPresenter logger = (CommentActionPresenter) ((FragmentComponent) component).commentActionPresenterProvider.get();
        SquareOptions squareOptions = (SquareOptions) ((FragmentComponent) component).squareOptionsProvider.get();
        // The activity becomes the peer's context, which onCreateView later uses for resources and
        // display metrics.
        peer = new SquaresFragmentPeer(activity, controller, viewEventHandler, streamProvider);
        // Registered inside the peer == null branch, so the observer is added at most once per
        // instance.
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, traceLifecycle));
      }
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSection();
    LayoutInflater result;
    try {
      LayoutInflater inflater = getBaseLayoutInflater(savedInstanceState);
      // The base inflater is cloned twice, first with the component's context wrapper and then
      // with a WrappedContext around it, so inflated views see both.
      LayoutInflater localInflater = inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
      result = localInflater.cloneInContext(new WrappedContext(this, localInflater));
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
    return result;
  }

  @Override
  public final void onDestroyView() {
    final TraceScope traceScope = tracer.beginScope();
    try {
      callSuperOnDestroyView();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onDestroy() {
    final TraceScope traceScope = tracer.beginScope();
    try {
      super.onDestroy();
      // Set only after super.onDestroy returns normally; from then on getPeer and onAttach throw.
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final Context getContext() {
    // Returns null while the base class reports no context; otherwise it returns the lazily
    // created wrapped context.
    return super.getContext() == null ? null : getWrappedContext();
  }

  /**
   * Valid only between the first attach and onDestroy; outside that window it throws.
   */
  @Override public final SquaresFragmentPeer getPeer() {
    SquaresFragmentPeer current = this.peer;
    if (current == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return current;
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode state, boolean cloned) {
    tracer.setTraceParent(state, cloned);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return traceLifecycle;
  }

  @Override
  public final Class getPeerClass() {
    return SquaresFragmentPeer.class;
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    // The base class calls this at most once per instance, from its double-checked
    // generatedComponent.
    return TikTokFragmentPeer.forFragment(this, false);
  }
}

/*
 * Hosts a collection stream screen as an Android fragment and hands nearly all screen state to a
 * peer object taken from a dependency-injection component on first attach. Each lifecycle callback
 * opens a trace section, calls the superclass, then acts on the peer, and ends the section even
 * when the body throws. onAttach(Context) must run before anything that calls getPeer.
 * onCreateView stores the refresh layout and header on the peer, and onActivityCreated then reads
 * them. The context and layout inflater handed out are wrapped so inflated views see the
 * fragment's component context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.collexions.stream.CollexionActivity;
import com.google.android.apps.plus.entity.header.EntityHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class CollexionFragment extends HiltInjectedFragment implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked {
  /**
   * Created lazily by getWrappedContext on first use and reused from then on.
   */
  private Context contextWrapper;
  /**
   * Set only in onAttach(Context), and only while still null, so a second attach keeps the same
   * peer.
   */
  private CollexionStreamFragmentPeer peer;
  /**
   * Becomes true at the end of onDestroy. After that, getPeer and onAttach(Context) both throw.
   */
  private boolean destroyed;
  private final LifecycleTracer tracedLifecycle = new LifecycleTracer(this);

  @Deprecated
  public CollexionFragment() {
    ActivityUtil.checkMainThread();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      // getContext returns the wrapped context here, so the holder is looked up through the
      // wrapper rather than the raw host context.
      Preconditions.viewHolderFor(getContext()).view = view;
      Events.listen(this, ChooserIntentFactory.class, new CardActionHandler(getPeer(), 8));
      callSuperOnViewCreated(view, savedInstanceState);
    } catch (Throwable t) {
      try {
        // If ending the section also fails, that failure is attached as suppressed, so the
        // original throwable is the one that propagates.
        TraceSection.end();
      } catch (Throwable suppressed) {
        t.addSuppressed(suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.beginSection();
    View view;
    try {
      callSuperOnCreateView(inflater, container, savedInstanceState);
      CollexionStreamFragmentPeer peer = getPeer();
      // attachToRoot is false: the container only supplies layout parameters, and the fragment
      // machinery attaches the view later.
      view = inflater.inflate(2131624081, container, false);

      // The cast assumes the host activity is a CollexionActivity. Any other host throws
      // ClassCastException, which propagates after the trace section is ended.
      CollexionActivity activity = (CollexionActivity) peer.fragment.getActivity();

      AppBarLayout appBarLayout = view.findViewById(2131427792);
      CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(2131427793);
      Toolbar toolbar = view.findViewById(2131427794);
      activity.k(toolbar);
      TypedValue tv = new TypedValue();
      // The scrim trigger is the action bar height plus one pixel. For example, 56dp at density 2
      // resolves to 112 px, so the trigger is 113. If the attribute does not resolve, the layout's
      // default trigger is kept.
      if (peer.context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        collapsingToolbarLayout.setScrimVisibleHeightTrigger(TypedValue.complexToDimensionPixelSize(tv.data, peer.context.getResources().getDisplayMetrics()) + 1);
      }

      EntityHeaderView entityHeaderView = view.findViewById(2131427782);
      // Stored on the peer because onActivityCreated attaches the refresh listener to this field.
      peer.swipeRefreshLayout = view.findViewById(2131429382);
      appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(peer, collapsingToolbarLayout, 1));
      // The header is kept on the peer so onActivityCreated can subscribe it to the page store.
      peer.header = new CollexionHeaderCallbacks(peer, peer.fragment.getActivity(), peer.viewModel, peer.stateFilter, entityHeaderView, collapsingToolbarLayout);
      ViewUtils2.setActionSpec(toolbar, new ActionSpec(ConstantsGroupX.TOOLBAR));

      peer.dataSource.register(peer);
      // Event listeners are bound to the created view, so it must exist.
      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        t.addSuppressed(suppressed);
      }
      throw t;
    }
    TraceSection.end();
    return view;
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      callSuperOnActivityCreated(savedInstanceState);

      CollexionStreamFragmentPeer peer = getPeer();

      // Depends on peer.header having been set in onCreateView, so this step needs the view to
      // have been created first.
      peer.pageStore.subscribe(peer.secondaryRequest, DurationUnit.FEW_MINUTES, peer.header);
      // The refresh callback is passed through the scroll helper under the label "refresh" before
      // it becomes the listener.
      peer.swipeRefreshLayout.setOnRefreshListener(peer.scrollHelper.wrap(new CallbackAction(peer, 1), "refresh"));
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        t.addSuppressed(suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.beginSection();
    try {
      // This overload only forwards to the superclass inside a trace section. Peer setup happens
      // in the Context overload.
      super.onAttach(activity);
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        t.addSuppressed(suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  @Override
  public final void onAttach(Context context) {
    tracer.beginSection();
    try {
      // Checked before super.onAttach, so a destroyed instance fails without being attached again.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      if (peer == null) {
        Object component;
        try {
          component = generatedComponent();
        } catch (ClassCastException cce) {
          // A component that is not a CollexionStreamPeerHolder surfaces here as an
          // IllegalStateException wrapping the cast failure.
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", cce);
        }
        peer = ((CollexionStreamPeerHolder) component).getPeer();
        // Added inside the null check, so the lifecycle observer is registered once per peer.
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, tracedLifecycle));
      }
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        t.addSuppressed(suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  @Override
  public final Context getContext() {
    // While the fragment is not attached, this returns null instead of building a wrapper around a
    // missing host context.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    if (contextWrapper == null) {
      contextWrapper = new WrappedContext(this, super.getContext());
    }
    return contextWrapper;
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final CollexionStreamFragmentPeer getPeer() {
    CollexionStreamFragmentPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final void onDestroy() {
    // The trace scope closes through try-with-resources even when teardown throws.
    try (TraceScope traceScope = tracer.beginScope()) {
      callSuperOnDestroy();
      // The flag is set only after callSuperOnDestroy returns, so the peer is still reachable
      // during teardown. If teardown throws, the flag stays false.
      destroyed = true;
    }
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return tracedLifecycle;
  }

  @Override
  public final Class getPeerClass() {
    return CollexionStreamFragmentPeer.class;
  }

  @Override
  public final void startActivity(Intent intent) {
    // A trace is attached only to intents that target this application's own package.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  public final void launchActivity(Intent intent) {
    // After the same package check, this delegates to startActivity, which runs the check again
    // before launching.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    startActivity(intent);
  }

  @Override
  public final void onStop() {
    try (TraceScope traceScope = tracer.beginScope()) {
      callSuperOnStop();
      CollexionStreamFragmentPeer peer = getPeer();
      // Uses the same request key that onStart passes to markStarted, so the two calls bracket the
      // period while the fragment is started.
      peer.rpcFactory.recordExpiry((String) peer.primaryRequest.getKey());
    }
  }

  @Override
  public final void onStart() {
    try (TraceScope traceScope = tracer.beginScope()) {
      callSuperOnStart();
      CollexionStreamFragmentPeer peer = getPeer();
      // Runs after callSuperOnStart, so the superclass start work completes before the key is
      // marked.
      peer.rpcFactory.markStarted((String) peer.primaryRequest.getKey());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSection();
    LayoutInflater inflater;
    try {
      LayoutInflater layoutInflater = getBaseLayoutInflater(savedInstanceState);
      // Wrap the inflater so inflated views see the fragment's component context.
      LayoutInflater layoutInflater2 = layoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(layoutInflater, this));
      // The second clone wraps that inflater's context in a WrappedContext bound to this fragment.
      inflater = layoutInflater2.cloneInContext(new WrappedContext(this, layoutInflater2));
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        t.addSuppressed(suppressed);
      }
      throw t;
    }
    TraceSection.end();
    return inflater;
  }

  @Override
  public final void setTraceParent(TraceNode componentCallbacks, boolean firstAccess_) {
    // Delegates to the tracer, which keeps the parent that getTraceParent returns.
    tracer.setTraceParent(componentCallbacks, firstAccess_);
  }

  @Override
  public final Locale getLocale() {
    // The locale is read through ActivityUtil.getLocaleExtra for this fragment, not from the
    // fragment's configuration.
    return ActivityUtil.getLocaleExtra(this);
  }
}

/*
 * Android fragment that hosts the welcome screen stream and hands its work to a
 * WelcomeScreenStreamPeer. The peer is fetched once from the dependency component in onAttach and
 * guarded by getPeer, which rejects use before attach or after onDestroy. Most lifecycle callbacks
 * run inside a trace section that is ended on both success and failure. onViewCreated routes three
 * event types to the peer, and onStart sends the home navigation state and a help context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class WelcomeScreenPagerFragment extends TracedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
  /**
   * Returned by getLifecycle, and added to the lifecycle registry only when onAttach first creates
   * the peer.
   */
  private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);
  /**
   * Set at the end of onDestroy; afterwards getPeer throws and a further onAttach is rejected.
   */
  private boolean destroyed;
  private Context wrappedContext;
  private WelcomeScreenStreamPeer peer;

  @Deprecated
  public WelcomeScreenPagerFragment() {
    ActivityUtil.checkMainThread();
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.beginSection();
    View o;
    try {
      callSuperOnCreateView(inflater, container, savedInstanceState);
      // Called only for its check: it throws IllegalStateException if onAttach has not yet created
      // the peer, before any view is inflated.
      getPeer();
      o = Utils.inflateView(inflater, container);
      if (o == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable e) {
      // If the body fails, the trace section is still ended. A failure while ending it is added as
      // suppressed to the original error, which is rethrown; the other traced callbacks repeat
      // this pattern.
      try {
        TraceSection.end();
      } catch (Throwable th) {
        Utils.addSuppressed(e, th);
      }
      throw e;
    }
    TraceSection.end();
    return o;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      callSuperOnCreate(savedInstanceState);
      ColdLaunchReporter startupTracker = getPeer().componentState;
      // Stamps the current wall-clock time on the peer's ColdLaunchReporter as streamFetchTime.
      startupTracker.streamFetchTime = startupTracker.clock.wallTimeMillis();
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable th) {
        Utils.addSuppressed(e, th);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.beginSection();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable th) {
        Utils.addSuppressed(e, th);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void startActivity(Intent intent) {
    // Trace data is attached only when isIntentForPackage accepts the intent against the
    // application context; other intents start without it.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      Preconditions.viewHolderFor(getContext()).view = view;
      Class<ItemActionEvent> type = ItemActionEvent.class;
      WelcomeScreenStreamPeer peer2 = getPeer();
      // All three event types reach the same peer through ActionDispatcher, which differs only by
      // the integer passed with it.
      Events.listen(this, type, new ActionDispatcher(peer2, 9));
      Events.listen(this, ChooserIntentFactory.class, new ActionDispatcher(peer2, 10));
      Events.listen(this, ItemSelectedEvent.class, new ActionDispatcher(peer2, 11));
      callSuperOnViewCreated(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable th) {
        Utils.addSuppressed(e, th);
      }
      throw e;
    }
    TraceSection.end();
  }

  public final void startWithIntent(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    startActivity(intent);
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Created on first request and reused afterwards, so every later call returns the same
    // wrapper.
    if (this.wrappedContext == null) {
      this.wrappedContext = new WrappedContext(this, super.getContext());
    }
    return this.wrappedContext;
  }

  @Override
  public final WelcomeScreenStreamPeer getPeer() {
    WelcomeScreenStreamPeer peer2 = this.peer;
    if (peer2 != null) {
      if (!this.destroyed) {
        return peer2;
      }
      throw new IllegalStateException("peer() called after destroyed.");
    }
    throw new IllegalStateException("peer() called before initialized.");
  }

  @Override
  public final void onAttach(Context context) {
    tracer.beginSection();
    try {
      // A destroyed instance cannot be reattached; a new fragment instance is needed.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create tracer new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is created only on the first attach. A ClassCastException from the component is
      // reported as a missing entry point.
      if (this.peer == null) {
        Object component;
        try {
          component = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in tracer test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        this.peer = ((WelcomeScreenPeerProvider) component).getPeer();
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, this.lifecycleCallbacks));
      }
    } catch (Throwable e2) {
      try {
        TraceSection.end();
      } catch (Throwable th) {
        Utils.addSuppressed(e2, th);
      }
      throw e2;
    }
    TraceSection.end();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSection();
    LayoutInflater cloneInContext2;
    try {
      LayoutInflater I = getBaseLayoutInflater(savedInstanceState);
      // The inflater is cloned twice: first with the component context wrapper, then with a
      // WrappedContext around that clone, so inflated views see both layers.
      LayoutInflater cloneInContext = I.cloneInContext(ComponentContextManager.createContextWrapper(I, this));
      cloneInContext2 = cloneInContext.cloneInContext(new WrappedContext(this, cloneInContext));
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable th) {
        Utils.addSuppressed(e, th);
      }
      throw e;
    }
    TraceSection.end();
    return cloneInContext2;
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      callSuperOnActivityCreated(savedInstanceState);
      // Sets the activity title from a string resource; requireActivity throws if the fragment is
      // not attached.
      getPeer().fragment.requireActivity().setTitle(2132018555);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable th) {
        Utils.addSuppressed(e, th);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void onDestroy() {
    final TraceScope c = tracer.beginScope();
    try {
      callSuperOnDestroy();
      // destroyed is set only after the superclass step, so getPeer still works while
      // callSuperOnDestroy runs. If that step throws, the flag stays false.
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        c.close();
      } catch (Throwable th) {
        Utils.addSuppressed(e, th);
      }
      throw e;
    }
    c.close();
  }

  @Override
  public final Context getContext() {
    // Returns null before attachment; otherwise it returns the cached wrapper instead of the raw
    // host context.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  public final void onStart() {
    tracer.beginSection();
    try {
      callSuperOnStart();
      WelcomeScreenStreamPeer peer2 = getPeer();
      // Sends HOME as the selected, primary destination with a fixed style and color, then a help
      // context, both from the peer's fragment.
      NavigationConfigBuilder f = NavigationConfig.builder();
      f.setDestination(Destination.HOME);
      f.setSelected(true);
      f.setStyle(2132084110);
      f.setColor(2131102448);
      f.setPrimary(true);
      Events.send(f.build(), peer2.fragment);
      Events.send(HelpContextEvent.create("android_circles_gmh"), peer2.fragment);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable th) {
        Utils.addSuppressed(e, th);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode traceReference, boolean z) {
    tracer.setTraceParent(traceReference, z);
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return this.lifecycleCallbacks;
  }

  @Override
  public final Class getPeerClass() {
    return WelcomeScreenStreamPeer.class;
  }
}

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

public final class WelcomeScreenPagerFragment extends BaseWelcomeScreenPagerFragment implements PeerAware, ComponentHolder, Lifecycled, Injectable, Tracked {
  private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);
  private boolean destroyed;
  private Context wrappedContext;
  private WelcomeScreenStreamPeer peer;

  @Deprecated
  public WelcomeScreenPagerFragment() {
    ActivityUtil.aR();
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    a.beginSection();
    View o;
    try {
      aU(inflater, container, savedInstanceState);
      getPeer();
      o = Utils.o(inflater, container);
      if (o == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable e) {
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
    a.beginSection();
    try {
      aK(savedInstanceState);
      ColdLaunchReporter startupTracker = getPeer().componentState;
      startupTracker.streamFetchTime = startupTracker.clock.c();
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
    a.beginSection();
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
  public final void onNewIntent(Intent intent) {
    if (ActivityUtil.G(intent, getAppContext().getApplicationContext())) {
      IntentTracing.j(intent);
    }
    super.onNewIntent(intent);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    a.beginSection();
    try {
      FragmentEvents.bf(getAppContext()).b = view;
      Class<ItemActionEvent> type = ItemActionEvent.class;
      WelcomeScreenStreamPeer peer2 = getPeer();
      FragmentEvents.aZ(this, type, new ActionDispatcher(peer2, 9));
      FragmentEvents.aZ(this, ChooserIntentFactory.class, new ActionDispatcher(peer2, 10));
      FragmentEvents.aZ(this, ItemSelectedEvent.class, new ActionDispatcher(peer2, 11));
      aT(view, savedInstanceState);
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
  public final void startWithIntent(Intent intent) {
    if (ActivityUtil.G(intent, getAppContext().getApplicationContext())) {
      IntentTracing.j(intent);
    }
    onNewIntent(intent);
  }

  @Override
  @Deprecated
  public final Context getContext() {
    if (this.wrappedContext == null) {
      this.wrappedContext = new WrappedContext(this, super.getAppContext());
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
  public final void onAttachContext(Context context) {
    a.beginSection();
    try {
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttachContext(context);
      if (this.peer == null) {
        Object component;
        try {
          component = eT();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        this.peer = ((WelcomeScreenPeerProvider) component).getPeer();
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(a, this.lifecycleCallbacks));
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
    a.beginSection();
    LayoutInflater cloneInContext2;
    try {
      LayoutInflater I = I(savedInstanceState);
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
    a.beginSection();
    try {
      aL(savedInstanceState);
      getPeer().fragment.E().setTitle(2132018555);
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
    final TraceScope c = a.beginScope();
    try {
      aO();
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
  public final Context getAppContext() {
    if (super.getAppContext() == null) {
      return null;
    }
    return getContext();
  }

  @Override
  public final void onStart() {
    a.beginSection();
    try {
      aS();
      WelcomeScreenStreamPeer peer2 = getPeer();
      NavigationConfigBuilder f = NavigationConfigEvent.f();
      f.d(Destination.HOME);
      f.e(true);
      f.g(2132084110);
      f.f(2131102448);
      f.c(true);
      FragmentEvents.bd(f.b(), peer2.fragment);
      FragmentEvents.bd(PageContextEvent.b("android_circles_gmh"), peer2.fragment);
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
    return ActivityUtil.A(this);
  }

  @Override
  public final void setTraceParent(TraceNode traceReference, boolean z) {
    a.setTraceParent(traceReference, z);
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.a.traceParent;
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

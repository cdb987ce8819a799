/*
 * Fragment that wraps a SocialUtils peer: on the first attach it obtains the peer from the
 * generated component, and getPeer hands it out only between that attach and onDestroy. It wraps
 * both its context and its layout inflater in WrappedContext layers, and runs each lifecycle
 * callback inside a trace section that is ended whether the callback returns or throws. Intents
 * started from it get trace data attached when ActivityUtil.isIntentForPackage accepts them.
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

public final class SearchPeopleFragment extends InjectableFragment4
    implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

  private SocialUtils peer;
  private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);
  /**
   * Set once onDestroy's super call returns and never cleared; afterwards getPeer and onAttach
   * throw.
   */
  private boolean destroyed;
  private Context componentContext;

  @Deprecated
  public SearchPeopleFragment() {
    ActivityUtil.checkMainThread();
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // If the body throws, the section is still ended; a second failure from ending it is added as
    // suppressed to the first, which is rethrown, so the original error is never masked.
    tracer.beginSection();
    View view;
    try {
      callSuperOnCreateView(inflater, container, savedInstanceState);
      // Called only for its checks: it throws if onAttach has not created the peer yet or the
      // fragment was destroyed.
      this.getPeer();
      view = Utils.inflateLayout(inflater, container);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable t2) {
        Utils.addSuppressed(e, t2);
      }
      throw e;
    }
    TraceSection.end();
    return view;
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.beginSection();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable t2) {
        Utils.addSuppressed(e, t2);
      }
      throw e;
    }
    TraceSection.end();
  }

  public final void startActivityWithTrace(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public final void startActivity(Intent intent) {
    // The intent is checked here and again in startActivityWithTrace, which then calls
    // super.startActivity.
    if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    startActivityWithTrace(intent);
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Built on the first call and cached, so later calls return the same wrapper even if
    // super.getContext() changes.
    if (this.componentContext == null) {
      this.componentContext = new WrappedContext(this, super.getContext());
    }
    return this.componentContext;
  }

  @Override
  public final SocialUtils getPeer() {
    SocialUtils peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final void onAttach(Context context) {
    tracer.beginSection();
    try {
      // Because destroyed is never reset, a destroyed instance cannot be attached again.
      if (this.destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // Peer creation and the lifecycle observer registration share this guard, so both happen
      // once per instance even across repeated attaches.
      if (this.peer == null) {
        Object generatedComponent;
        try {
          generatedComponent = this.generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              e);
        }

        // This cast sits outside the ClassCastException handler, so a component lacking
        // SocialUtilsProvider fails with a plain ClassCastException.
        this.peer = ((SocialUtilsProvider) generatedComponent).createUtils();
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, this.lifecycleTracer));
      }
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable t2) {
        Utils.addSuppressed(e, t2);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSection();
    LayoutInflater wrappedInflater;
    try {
      LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
      // Two layers: the inflater is first cloned onto ComponentContextManager's wrapper, then onto
      // a WrappedContext over that clone.
      LayoutInflater bindedInflater =
          baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
      wrappedInflater = bindedInflater.cloneInContext(new WrappedContext(this, bindedInflater));
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable t2) {
        Utils.addSuppressed(e, t2);
      }
      throw e;
    }
    TraceSection.end();
    return wrappedInflater;
  }

  @Override
  public final void onDestroy() {
    final TraceScope scope = tracer.beginScope();
    try {
      callSuperOnDestroy();
      // Set only after the super call returns, so if that call throws the flag stays false.
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable t2) {
        Utils.addSuppressed(e, t2);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment has no host context, otherwise the cached wrapped context.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode key, boolean enabled) {
    tracer.setTraceParent(key, enabled);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return lifecycleTracer;
  }

  @Override
  public final Class getPeerClass() {
    return SocialUtils.class;
  }
}

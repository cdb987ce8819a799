/*
 * Search screen fragment whose work is delegated to a SearchPeer taken from the generated
 * component on first attach. Most lifecycle overrides open a trace section, call the super method
 * and end the section on both success and failure. The search query moves between the peer and the
 * saved-state Bundle under "search_query" in onCreate and onSaveInstanceState. onCreate hands the
 * peer's stream provider to its stream manager. A destroyed flag, set last in onDestroy, blocks
 * later peer access and reattachment.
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

public final class SearchFragment2 extends HiltFragmentBase5 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
  private boolean destroyed;
  private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);
  private Context wrappedContext;
  private SearchPeer peer;

  @Deprecated
  public SearchFragment2() {
    // The constructor requires the main thread and fails when called from any other thread.
    ActivityUtil.checkMainThread();
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // If the body throws, the section is still ended; an exception from ending it is added as
    // suppressed, so the original error is the one thrown.
    this.tracer.beginSection();

    View view;
    try {
      this.callSuperOnCreateView(inflater, container, savedInstanceState);
      // Called only for its check: view creation fails here when the peer is missing or already
      // destroyed.
      this.getPeer();
      // attachToRoot is false, so the parent container adds the inflated view itself.
      view = inflater.inflate(2131624589, container, false);
      view.setBackgroundResource(android.R.color.white);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceSection.end();

    return view;
  }

  @Override
  public final void onAttach(final Activity activity) {
    this.tracer.beginSection();

    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceSection.end();

  }

  public final void onLaunchIntent(final Intent intent) {
    // Only intents for this app's own package get the trace attached; other intents start without
    // it.
    if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }

    super.startActivity(intent);
  }

  @Override
  public final void startActivity(final Intent intent) {
    // The package check and trace attach happen here and again in onLaunchIntent before
    // super.startActivity runs.
    if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }

    this.onLaunchIntent(intent);
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Created once on first use and reused afterwards.
    if (this.wrappedContext == null) {
      this.wrappedContext = new WrappedContext(this, super.getContext());
    }

    return this.wrappedContext;
  }

  @Override
  public final SearchPeer getPeer() {
    SearchPeer result;
    // The peer exists only from first attach until the fragment is destroyed; outside that window
    // this throws.
    if (this.peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (!this.destroyed) {
      result = this.peer;
      return result;
    } else {
      throw new IllegalStateException("peer() called after destroyed.");
    }
  }

  @Override
  public final void onAttach(final Context activity) {
    this.tracer.beginSection();

    try {
      // The destroyed flag is set in onDestroy, so a destroyed instance cannot attach again.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }

      super.onAttach(activity);
      // The peer and the lifecycle observer are set up only on the first attach, so neither is
      // added twice.
      if (this.peer == null) {
        Object component;
        try {
          component = this.generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        this.peer = ((SearchPeerSupplier) component).getPeer();
        super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleRegistry));
      }
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceSection.end();

  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    this.tracer.beginSection();

    LayoutInflater wrappedInflater;
    try {
      LayoutInflater inflater = this.getBaseLayoutInflater(savedInstanceState);
      // The inflater is wrapped twice, first with the component context and then with a
      // WrappedContext, so views inflate with both.
      inflater = inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
      wrappedInflater = inflater.cloneInContext(new WrappedContext(this, inflater));
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceSection.end();

    return wrappedInflater;
  }

  @Override
  public final void onCreate(final Bundle icicle) {
    this.tracer.beginSection();

    try {
      this.callSuperOnCreate(icicle);
      SearchPeer p = this.getPeer();
      // Saved state replaces the peer's query only on recreation; on a fresh create the query
      // passed to the peer's constructor stays.
      if (icicle != null) {
        p.searchQuery = icicle.getString("search_query");
      }

      // The tag is set after the query is restored, so the provider matches the restored query, or
      // is the empty provider when none exists.
      p.streamManager.setStreamProviderTag(p.getStreamProvider());
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceSection.end();

  }

  @Override
  public final void onDestroyView() {
    try (TraceScope traceScope = this.tracer.beginScope()) {
      this.callSuperOnDestroyView();
    }

  }

  @Override
  public final void onDestroy() {
    try (TraceScope traceScope = this.tracer.beginScope()) {
      super.onDestroy();
      // Set last, so teardown can still reach the peer.
      this.destroyed = true;
    }

  }

  @Override
  public final Context getContext() {
    // Returns null when no base context exists; otherwise it returns the lazily created wrapped
    // context.
    return super.getContext() == null ? null : this.getWrappedContext();
  }

  @Override
  public final void onSaveInstanceState(final Bundle outState) {
    this.tracer.beginSection();

    try {
      super.onSaveInstanceState(outState);
      // getPeer throws once the fragment is destroyed, so saving state after onDestroy fails here.
      outState.putString("search_query", this.getPeer().searchQuery);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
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
  public final Class getPeerClass() {
    return SearchPeer.class;
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final void setTraceParent(TraceNode traceParent, boolean onlyIfNonNull) {
    this.tracer.setTraceParent(traceParent, onlyIfNonNull);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return this.lifecycleRegistry;
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }
}

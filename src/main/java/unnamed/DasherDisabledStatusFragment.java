/*
 * Fragment that inflates its layout and loads the account's status through a background task,
 * wrapping almost every lifecycle callback in a trace. onAttach(Context) builds the
 * DasherDisabledStatusPeer from the generated component and registers a traced lifecycle observer.
 * onAttachBinder then attaches a TaskManager and callback to that peer, and onCreateView submits
 * the status task for the peer's account. The peer is the shared state: getPeer refuses access
 * before onAttach creates it and after onDestroy marks the fragment destroyed, so onAttachBinder
 * must run after onAttach(Context). Each lifecycle override that opens a trace closes it on both
 * the normal and the throwing path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.profile.dasherdisabled.takeoutonlymode.ViewerGoogleMeStatusTask;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class DasherDisabledStatusFragment extends ComponentFragment2 implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked  {
  /**
   * Created in onAttach(Context) and never cleared; code reaches it through getPeer, which guards
   * its use.
   */
  private DasherDisabledStatusPeer peer;
  /**
   * WrappedContext cached by getWrappedContext and returned by getContext whenever a base context
   * exists.
   */
  private Context context;
  /**
   * Set by onDestroy; after that, getPeer throws and onAttach refuses to attach again.
   */
  private boolean destroyed;
  /**
   * Returned by getLifecycle and fed through the TracedFragmentLifecycle observer added in
   * onAttach.
   */
  private final LifecycleTracer componentLifecycle = new LifecycleTracer(this);
  /**
   * Opens the trace sections and scopes around callbacks, and holds the trace parent taken from a
   * traced parent fragment.
   */
  private final FragmentTracer traceManager = new FragmentTracer(this);
  
  @Deprecated
  public DasherDisabledStatusFragment() {
    AndroidUtil.warnDeprecated();
  }
  
  @Override
  protected final void onAttachBinder(final Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    final DasherDisabledStatusPeer statusPeer = getPeer();
    // The task manager comes from the peer's context, so the peer must already exist here; the
    // callback is registered before onCreateView submits work to the same manager.
    statusPeer.peerDataSource = ComponentRegistry.get(statusPeer.context, TaskManager.class);
    statusPeer.peerDataSource.register("viewerGoogleMeStatusTask", new CallbackDispatcher(statusPeer, 7));
  }
  
  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    traceManager.beginSection();
    View view;
    try {
      // The superclass result is discarded; the view returned is this fragment's own layout,
      // inflated with attachToRoot false so the container is left to the fragment manager.
      super.onCreateView(inflater, container, savedInstanceState);
      final DasherDisabledStatusPeer statusPeer = getPeer();
      view = inflater.inflate(2131624604, container, false);
      // Runs on every view creation, so recreating the view submits a new status task with the
      // account id, account store and application context.
      statusPeer.peerDataSource.submit(new ViewerGoogleMeStatusTask(statusPeer.accountProvider.accountId,
          statusPeer.settingsProvider, statusPeer.context.getApplicationContext()));
    } catch (Throwable e) {
      // Ends the open section even when the callback throws; a failure while ending is added as
      // suppressed, so the original error is rethrown.
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
    return view;
  }
  
  @Override
  public final void onActivityCreated(final Bundle savedInstanceState) {
    traceManager.beginSection();
    try {
      super.onActivityCreated(savedInstanceState);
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
  public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Scope-style callbacks close the returned scope instead of ending a section, with the same
    // suppressed-error handling on the throwing path.
    final TraceScope traceScope = traceManager.beginScope();
    try {
      super.onActivityResult(requestCode, resultCode, data);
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
  public final void onAttach(final Activity activity) {
    traceManager.beginSection();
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
  
  @Override
  public final boolean onOptionsItemSelected(final MenuItem item) {
    final TraceScope traceScope = traceManager.beginScope();
    boolean handled;
    try {
      handled = super.onOptionsItemSelected(item);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
    return handled;
  }
  
  /**
   * Attaches the current trace to the intent only when AndroidUtil.shouldLog accepts it for the
   * application context, then launches through the superclass; getContext must be non-null, so the
   * fragment must be attached.
   */
  public final void handleIntent(final Intent intent) {
    Context context = getContext().getApplicationContext();
    boolean valid = AndroidUtil.shouldLog(intent, context);
    if (valid) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }
  
  @Override
  public final void createAnimation(final int width, final int height) {
    traceManager.traceAnimation(width, height);
    // Ends the trace that traceAnimation leaves open.
    TraceSection.end();
  }

  @Override
  public final void onStart() {
    final TraceScope traceScope = traceManager.beginScope();
    try {
      super.onStart();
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
  public final void onResume() {
    traceManager.beginSection();
    try {
      super.onResume();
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
  public final void onPause() {
    final TraceScope traceScope = traceManager.beginScope();
    try {
      super.onPause();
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
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    traceManager.beginSection();
    try {
      super.onViewCreated(view, savedInstanceState);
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
  public final void startActivity(final Intent intent) {
    Context context = getContext().getApplicationContext();
    boolean valid = AndroidUtil.shouldLog(intent, context);
    if (valid) {
      TraceWrappers.attachTrace(intent);
    }
    // Going through handleIntent, which ends in super.startActivity, keeps this override from
    // calling itself.
    handleIntent(intent);
  }
  
  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Built from the base context seen on the first call; later calls return the same wrapper even
    // if that base context changes.
    if (context == null) {
      context = new WrappedContext(this, super.getContext());
    }
    return context;
  }
  
  @Override
  public final DasherDisabledStatusPeer getPeer() {
    // Read into a local once, so both checks and the return use the same reference.
    final DasherDisabledStatusPeer peerAccess = peer;
    if (peerAccess == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peerAccess;
  }
  
  @Override
  public final void onAttach(final Context context) {
    traceManager.beginSection();
    try {
      // A destroyed instance cannot be attached again; the catch below still ends the trace
      // section.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built only on the first attach; a later attach before destroy keeps the
      // existing peer and observer.
      if (peer == null) {
        final Object componentObject;
        try {
          // Only ClassCastException is translated; other failures from component creation
          // propagate unchanged and still end the section.
          componentObject = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        final FragmentComponent component = (FragmentComponent) componentObject;
        final Fragment fragment = component.fragment;
        // The peer is built around the component's fragment, so that fragment must be this class.
        if (!(fragment instanceof DasherDisabledStatusFragment)) {
          throw new IllegalStateException(Utils.wrongTypeMessage(fragment, DasherDisabledStatusPeer.class, "Attempt to inject a Fragment wrapper of type "));
        }
        final DasherDisabledStatusFragment statusFragment = (DasherDisabledStatusFragment) fragment;
        final Activity activity = component.activityComponent.activity();
        final ProfileData accountProvider = component.parentComponent.profileData();
        final AccountStore settingsProvider = (AccountStore) component.accountComponent.accountStoreProvider.get();
        peer = new DasherDisabledStatusPeer(statusFragment, activity, accountProvider, settingsProvider);
        final TracedFragmentLifecycle tracedLifecycle = new TracedFragmentLifecycle(this.traceManager, componentLifecycle);
        // Added together with the peer, so repeated attaches do not register duplicate observers.
        lifecycleRegistry.addObserver(tracedLifecycle);
      }
      // Inherit the trace callbacks of a traced parent fragment.
      final Fragment parentFragment = this.parentFragment;
      // Fills only an empty trace parent, so one already set through setTraceParent is kept.
      if (parentFragment instanceof Tracked && traceManager.traceParent == null) {
        traceManager.setTraceParent(((Tracked) parentFragment).getTraceParent(), true);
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
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    traceManager.beginSection();
    LayoutInflater result;
    try {
      LayoutInflater inflater = getBaseLayoutInflater(savedInstanceState);
      // Layers two wrappers: a component context wrapper built from the base inflater, then
      // WrappedContext over that, so inflated views get the outermost WrappedContext.
      LayoutInflater componentInflater = inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
      result = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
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
  public final void onCreate(final Bundle savedInstanceState) {
    traceManager.beginSection();
    try {
      super.onCreate(savedInstanceState);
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
  public final void onStop() {
    final TraceScope traceScope = traceManager.beginScope();
    try {
      super.onStop();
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
    final TraceScope traceScope = traceManager.beginScope();
    try {
      super.onDestroy();
      // Set only after super.onDestroy succeeds; if it throws, getPeer() keeps working.
      destroyed = true;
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
    // Returns null only when the superclass getContext is null; otherwise it returns the
    // WrappedContext that getWrappedContext layered over the superclass context on first use.
    Context parentContext = super.getContext();
    return parentContext == null ? null : getWrappedContext();
  }
  
  @Override
  public final void onDestroyView() {
    traceManager.beginSection();
    try {
      super.onDestroyView();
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
  public final void onViewStateRestored(final Bundle savedInstanceState) {
    traceManager.beginSection();
    try {
      super.onViewStateRestored(savedInstanceState);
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
  public final void onDetach() {
    traceManager.beginSection();
    try {
      super.onDetach();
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
  public final Locale getLocale() {
    return AndroidUtil.localeOf(this);
  }
  
  @Override
  public final void setTraceParent(TraceNode callbacks, boolean append) {
    traceManager.setTraceParent(callbacks, append);
  }
  
  @Override
  public final LifecycleTracer getLifecycle() {
    return componentLifecycle;
  }
  
  @Override
  public final Class getPeerClass() {
    return DasherDisabledStatusPeer.class;
  }
  
  @Override
  protected final ComponentContextManager createComponentManager() {
    // Supplies the manager that the superclass's generatedComponent creates at most once.
    return TikTokFragmentPeer.forFragment(this, true);
  }
  
  @Override
  public final TraceNode getTraceParent() {
    // Read by traced child fragments in their onAttach so they inherit this fragment's trace
    // parent.
    return this.traceManager.traceParent;
  }
}

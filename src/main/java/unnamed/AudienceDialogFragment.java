/*
 * Hosts the audience picker as a fragment that can show as a bottom-anchored dialog, and hands the
 * picker's real work to an AudienceDialogPeer. Nearly every lifecycle callback is wrapped in a
 * tracing section or scope. onAttach builds the peer once from the injected component, and getPeer
 * hands it out only between attach and destroy. onCreateView copies the fragment arguments into
 * the peer, inflates the list layout and wires its adapter and done button, and onStart then sizes
 * and places the dialog window. getContext and the layout inflater both go through a
 * WrappedContext, so callers and inflated views see the wrapped context rather than the raw host
 * context.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class AudienceDialogFragment extends InjectableFragment6 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked  {
  /** This dialog's own registry, where its peer binds the picker's visual element. */
  public final ComponentRegistry componentRegistry = ComponentRegistry.create(this);

  /**
   * Construction is checked to happen on the main thread before anything else runs.
   */
  @Deprecated
  public AudienceDialogFragment() {ActivityUtil.checkMainThread();
  }

  /**
   * Fills the peer from the fragment arguments, then inflates and wires the view; the peer must
   * already exist, so this depends on onAttach having run, and getPeer throws otherwise.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Tracing pattern shared by the section-based overrides here: open a section, run the body,
    // and on any throwable end the section before rethrowing, adding a failure of the end itself
    // as suppressed so the original error is the one that propagates.
    tracer.beginSection();
    View view;
    try {
      super.onCreateView(inflater, container, savedInstanceState);
      AudienceDialogPeer peer = this.getPeer();
      Bundle arguments = peer.host.getArguments();
      peer.audienceList = arguments.getParcelableArrayList("restricted_audience_list");
      peer.nonRestrictedAudienceList = arguments.getParcelableArrayList("nonrestricted_audience_list");
      peer.restricted = arguments.getBoolean("restrict_to_domain");
      // Audience.defaultInstance is passed as the fallback value for the current_audience proto
      // read.
      peer.currentAudience = (Audience) IntentUtils.getProto(arguments, "current_audience", Audience.defaultInstance, ExtensionRegistry.EMPTY_REGISTRY);
      // The container supplies layout parameters only; the inflated layout is returned unattached
      // so the framework can add it.
      view = LayoutInflater.from(peer.context).inflate(2131624515, container, false);
      peer.listView = (ListView)view.findViewById(android.R.id.list);
      // restrict_to_domain picks which of the two lists drives the picker; for example true shows
      // restricted_audience_list and false shows nonrestricted_audience_list.
      boolean restricted = peer.restricted;
      if (restricted) {
         peer.selectedAudience = peer.audienceList;
      } else {
         peer.selectedAudience = peer.nonRestrictedAudienceList;
      }

      // With no list for the chosen mode, the callbacks get a null audience at once, and the
      // ListView gets neither an adapter nor an item listener.
      if (peer.selectedAudience == null) {
         peer.callbacks.onAudienceSelected(null, restricted);
      } else if (peer.adapter == null) {
         peer.adapter = new AudienceAdapter(peer.context, peer.selectedAudience, peer.currentAudience);
         peer.listView.setAdapter(peer.adapter);
         // The peer itself handles item clicks, mapping a clicked position into selectedAudience.
         peer.listView.setOnItemClickListener(peer);
      }

      peer.doneButton = view.findViewById(2131429162);
      peer.doneButton.setOnClickListener(new ClickHandler4(peer, 18));
      // The host's onViewCreated is called directly here, with the arguments bundle passed in as
      // the saved state.
      peer.host.onViewCreated(view, arguments);
    } catch (Throwable t) {
       try {
           TraceSection.end();
       } catch (Throwable suppressed) {
           Utils.addSuppressed(t, suppressed);
       }
       throw t;
    }
    TraceSection.end();
    return view;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
      tracer.beginSection();
      try {
          super.onCreate(savedInstanceState);
      } catch (Throwable t) {
          try {
              TraceSection.end();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }
          throw t;
      }
      TraceSection.end();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Scope-based form of the tracing pattern: the scope is closed on both paths, and a close
      // failure is added to the original throwable as suppressed.
      final TraceScope scope = tracer.beginScope();
      try {
          super.onActivityResult(requestCode, resultCode, data);
      } catch (Throwable t) {
          try {
              scope.close();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }
          throw t;
      }
      scope.close();
  }

  /**
   * Attaches the current trace to the intent only when ActivityUtil finds it aimed at this app's
   * own package, then starts it through startActivity.
   */
  public final void launchActivity(Intent intent) {
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
          TraceWrappers.attachTrace(intent);
      }
      startActivity(intent);
  }

  /**
   * Opens and immediately ends a trace section, with no other work between.
   */
  @Override
  public final void createAnimation(int view, int level) {
      this.tracer.beginSection();
      TraceSection.end();
  }

  @Override
  public final void onStart() {
      tracer.beginSection();
      try {
          super.onStart();
          AudienceDialogPeer peer = this.getPeer();
          // getDialog is null when the fragment is not showing as a dialog, and then all window
          // setup is skipped.
          Dialog dlg = peer.host.getDialog();
          if (dlg != null) {
              Window window = dlg.getWindow();
              // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window takes the full width and a
              // height fitted to its content, and is anchored at the bottom centre.
              window.setLayout(-1, -2);
              window.setBackgroundDrawableResource(android.R.color.white);
              window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
              window.setWindowAnimations(2132083432);
              View someView = window.findViewById(2131427422);
              // When the first looked-up view is not VISIBLE (INVISIBLE or GONE), a bottom padding
              // read from resources is put on a second view.
              if (someView.getVisibility() != View.VISIBLE) {
                  someView = window.findViewById(2131428373);
                  int defPadding = peer.host.getResources().getDimensionPixelSize(2131167384);
                  someView.setPadding(0, 0, 0, defPadding);
              }
          }
          // This marker is recorded on every start, whether or not a dialog is shown.
          TraceMarkers.markDialogStart(this);
          // The dialog's start is marked here only when the fragment shows as a dialog.
          if (showsDialog) {
              TraceMarkers.markDialogStartAsync(this);
          }
      } catch (Throwable t) {
          try {
              TraceSection.end();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }
          throw t;
      }
      TraceSection.end();
  }

  /**
   * Only traced; peer setup happens in the Context overload of onAttach.
   */
  @Override
  public final void onAttach(Activity activity) {
      tracer.beginSection();
      try {
          super.onAttach(activity);
      } catch (Throwable t) {
          try {
              TraceSection.end();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }
          throw t;
      }
      TraceSection.end();
  }

  @Override
  public final void startActivity(Intent intent) {
      // Same package check as launchActivity, after which the superclass starts the intent.
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
          TraceWrappers.attachTrace(intent);
      }
      super.startActivity(intent);
  }

  @Override
  public final boolean onContextItemSelected(MenuItem item) {
      // The superclass result is returned unchanged, after the scope has closed.
      final TraceScope scope = tracer.beginScope();
      boolean handled;
      try {
          handled = super.onContextItemSelected(item);
      } catch (Throwable t) {
          try {
              scope.close();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }

          throw t;
      }
      scope.close();
      return handled;
  }

  /**
   * Lazily builds one WrappedContext around the superclass context and caches it in appContext, so
   * every later call returns that same instance even if the superclass context changes.
   */
  @Override
  @Deprecated
  public final Context getWrappedContext() {
    if (appContext == null) {
      this.appContext = new WrappedContext(this, super.getContext());
    }
    return this.appContext;
  }

  /**
   * Valid only between onAttach creating the peer and onDestroy setting destroyed; outside that
   * window it throws IllegalStateException instead of returning null.
   */
  @Override
  public final AudienceDialogPeer getPeer() {
    AudienceDialogPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return peer;
    }
  }

  @Override
  public final void onResume() {
      final TraceScope scope = tracer.beginScope();
      try {
          super.onResume();
      } catch (Throwable t) {
          try {
              scope.close();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }

          throw t;
      }

      scope.close();
  }

  @Override
  public final void onDestroyView() {
      // Uses the static FragmentTracer.beginThreadScope rather than this fragment's own tracer.
      final TraceScope scope = FragmentTracer.beginThreadScope();

      try {
          super.onDestroyView();
      } catch (Throwable t) {
          try {
              scope.close();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }
          throw t;
      }
      scope.close();
  }

  @Override
  public final void onPause() {
      tracer.beginSection();
      try {
          super.onPause();
      } catch (Throwable t) {
          try {
              TraceSection.end();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }
          throw t;
      }
      TraceSection.end();
  }

  @Override
  public final void onStop() {
      final TraceScope scope = tracer.beginScope();
      try {
          super.onStop();
      } catch (Throwable t) {
          try {
              scope.close();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }

          throw t;
      }

      scope.close();

  }

  /**
   * Wraps the inflater's context in a WrappedContext, so views inflated for this fragment see the
   * wrapped context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      tracer.beginSection();
      LayoutInflater lf;
      try {
          lf = super.onGetLayoutInflater(savedInstanceState);
          lf = lf.cloneInContext(new WrappedContext(this, lf));
      } catch (Throwable t) {
          try {
              TraceSection.end();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }
          throw t;
      }
      TraceSection.end();
      return lf;
  }

  /**
   * Returns null while the superclass has no context, for example before attach; otherwise it
   * returns the cached wrapper from getWrappedContext, not the raw context.
   */
  @Override
  public final Context getContext() {
    Context superCtx = super.getContext();
    if (superCtx == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
      tracer.beginSection();
      try {
          super.onSaveInstanceState(outState);
      } catch (Throwable t) {
          try {
              TraceSection.end();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }
          throw t;
      }
      TraceSection.end();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
      tracer.beginSection();
      try {
          super.onViewCreated(view, savedInstanceState);
      } catch (Throwable t) {
          try {
              TraceSection.end();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }
          throw t;
      }
      TraceSection.end();
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
      tracer.beginSection();
      try {
          super.onActivityCreated(savedInstanceState);
      } catch (Throwable t) {
          try {
              TraceSection.end();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }
          throw t;
      }
      TraceSection.end();
  }

  /**
   * Returns the LifecycleTracer that onAttach also connects to lifecycleRegistry through
   * TracedFragmentLifecycle.
   */
  @Override
  public final LifecycleTracer getLifecycle() {
    return lifecycleTracer;
  }

  /**
   * Only opens and closes a trace scope; the superclass's onCancel is not called from here.
   */
  @Override
  public final void onCancel(DialogInterface dialog) {
    TraceScope scope;
    scope = tracer.beginScope();
    scope.close();
  }

  @Override
  public final void onDetach() {
      final TraceScope scope = tracer.beginScope();
      try {
          super.onDetach();
      } catch (Throwable t) {
          try {
              scope.close();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }

          throw t;
      }

      scope.close();

  }

  @Override
  public final void onDestroy() {
      final TraceScope scope = tracer.beginScope();

      try {
          super.onDestroy();
          // destroyed is set only after the superclass returns normally; once it is set, getPeer
          // and any later onAttach both throw.
          this.destroyed = true;
      } catch (Throwable t) {
          try {
              scope.close();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }

          throw t;
      }

      scope.close();

  }

  @Override
  public final void onDismiss(DialogInterface dlg) {
      final TraceScope scope = tracer.beginScope();

      try {
          super.onDismiss(dlg);
      } catch (Throwable t) {
          try {
              scope.close();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }

          throw t;
      }

      scope.close();

  }

  @Override
  public final void onLowMemory() {
      tracer.beginSection();

      try {
          super.onLowMemory();
      } catch (Throwable t) {
          try {
              TraceSection.end();
          } catch (Throwable suppressed) {
              Utils.addSuppressed(t, suppressed);
          }
          throw t;
      }
      TraceSection.end();

  }

  @Override
  public final Locale getLocale() {
    // The locale comes from ActivityUtil.getLocaleExtra for this fragment.
    return ActivityUtil.getLocaleExtra(this);
  }

  /**
   * Attaches at most once per instance: a destroyed fragment refuses to attach, and the peer is
   * built only on the first attach, with its collaborators taken from the generated
   * FragmentComponent.
   */
  @Override
  public final void onAttach(Context context) {
    this.tracer.beginSection();
    try {
      if (this.destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      } else {
        super.onAttach(context);
        if (this.peer == null) {
          Object component;
          try {
            // A ClassCastException from the component lookup is reported as a missing entry point.
            component = this.generatedComponent();
          } catch (ClassCastException e) {
            throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
          }

          Fragment currentFragment = ((FragmentComponent)component).fragment;
          // The component's fragment must be an AudienceDialogFragment; any other type raises
          // IllegalStateException.
          if (currentFragment instanceof AudienceDialogFragment) {
            AudienceDialogFragment host = (AudienceDialogFragment)currentFragment;
            host.getClass();

            ComposeActions callbacks = (ComposeActions)((FragmentComponent)component).composeActionsProvider.get();
            ComponentRegistrar3 registry = ((FragmentComponent)component).getComponentRegistrar();
            PeerListenerRegistry peerListeners = (PeerListenerRegistry)((FragmentComponent)component).appComponent.peerListenerRegistryProvider.get();
            currentFragment = ((FragmentComponent)component).fragment;

            new SharingHelper(currentFragment, ((FragmentComponent)component).getComponentRegistrar(), (PeerListenerRegistry)((FragmentComponent)component).appComponent.peerListenerRegistryProvider.get(), ((FragmentComponent)component).activityComponent.profileData(), (AccountStore)((FragmentComponent)component).accountComponent.accountStoreProvider.get());
            this.peer = new AudienceDialogPeer(host, callbacks, registry, peerListeners);
            // The lifecycle observer is added only together with the peer's creation, so it is
            // registered once.
            this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracer));
          } else {
            throw new IllegalStateException(Utils.wrongTypeMessage(currentFragment, AudienceDialogPeer.class, "Attempt to inject a Fragment wrapper of type "));
          }
        }

        Fragment parent = parentFragment;
        // A Tracked parent fragment lends its trace parent only when this tracer has none yet, so
        // a trace parent set earlier wins.
        if (parent instanceof Tracked) {
          FragmentTracer tracer = this.tracer;
          if (tracer.traceParent == null) {
            tracer.setTraceParent(((Tracked)parent).getTraceParent(), true);
          }
        }
      }
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  /**
   * Supplies the component manager that the base class's generatedComponent creates on first use.
   */
  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, true);
  }

  /**
   * Trace-parent reads and writes go straight to this fragment's FragmentTracer.
   */
  @Override
  public final void setTraceParent(TraceNode traceTarget, boolean triggerCreateEvent) {
    this.tracer.setTraceParent(traceTarget, triggerCreateEvent);
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }

  @Override
  public final Class getPeerClass() {
    return AudienceDialogPeer.class;
  }

  private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);
  private final FragmentTracer tracer = new FragmentTracer(this);
  /**
   * Cache for getWrappedContext; null until its first call.
   */
  private Context appContext;
  /**
   * Set once in onAttach and read only through getPeer.
   */
  private AudienceDialogPeer peer;
  /**
   * Set by onDestroy; after that it blocks getPeer and any further attach.
   */
  private boolean destroyed;
}

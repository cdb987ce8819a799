/*
 * Runs a dialog fragment whose behaviour lives in a DialogPeer2 peer. The peer is created once in
 * onAttach(Context) from a FragmentComponent entry point and is fetched through getPeer, which
 * rejects use before attach or after destroy. Each lifecycle callback is bracketed by a trace
 * section or scope from a shared FragmentTracer, ended whether super returns or throws.
 * onCreateDialog sets neutral, positive and negative buttons on the peer's ConsentController and
 * builds the dialog from it. The view is registered for stream callbacks once per created view, in
 * onViewCreated when embedded or in onStart when shown as a dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

import java.util.Locale;

public final class OptionsDialogFragment
    extends FragmentInjectionBaseAlt
    implements PeerAware,
        ComponentHolder,
        Lifecycled,
        WrappedContextOwner,
        Tracked {
  private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);
  private final FragmentTracer traceHelper = new FragmentTracer(this);
  /**
   * True once the current view is registered; cleared by onCreateView so that each new view is
   * registered once.
   */
  private boolean peerInjected;
  /**
   * Set by onDestroy; blocks getPeer and any later attach of this instance.
   */
  private boolean destroyed;
  /**
   * Created on the first onAttach(Context) and kept for the fragment's life.
   */
  private DialogPeer2 peer;
  private Context wrappedContext;

  @Deprecated
  public OptionsDialogFragment() {
    // Construction passes through ActivityUtil.checkMainThread first.
    ActivityUtil.checkMainThread();
  }

  @Override
  public final View onCreateView(
      final LayoutInflater paramLayoutInflater,
      final ViewGroup paramViewGroup,
      final Bundle paramBundle) {
    // The trace section spans the super call. On failure it is still ended, and any error from
    // ending it is added as suppressed to the original, which is rethrown. Later callbacks repeat
    // this shape.
    traceHelper.beginSection();
    View view;
    try {
      view = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
      // Reset so that the view just created gets registered in onViewCreated or onStart.
      peerInjected = false;
    } catch (Throwable e) {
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
  public final void onActivityCreated(final Bundle paramBundle) {
    traceHelper.beginSection();
    try {
      super.onActivityCreated(paramBundle);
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
  public final void onActivityResult(
      final int paramInt1, final int paramInt2, final Intent paramIntent) {
    // Same wrapping with a TraceScope, closed on both the normal and the throwing path.
    final TraceScope scope = traceHelper.beginScope();
    try {
      super.onActivityResult(paramInt1, paramInt2, paramIntent);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final void onAttach(final Activity paramActivity) {
    traceHelper.beginSection();
    try {
      super.onAttach(paramActivity);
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
  public final Dialog onCreateDialog(final Bundle paramBundle) {
    super.onCreateDialog(paramBundle);
    // The peer's builder both configures the buttons and builds the dialog.
    final Object builder = getPeer().builder;
    final ConsentController localConsentBuilder = (ConsentController) builder;
    // No title or message is set here, only three buttons; the builder object is the peer's own,
    // so repeated calls reconfigure and rebuild from the same instance.
    localConsentBuilder.setNeutralButton(2132019987);
    localConsentBuilder.setPositiveButton(2132019980);
    localConsentBuilder.setNegativeButton(2132017481);
    return ((ConsentController) builder).create();
  }

  @Override
  public final boolean onOptionsItemSelected(final MenuItem paramMenuItem) {
    final TraceScope scope = traceHelper.beginScope();
    boolean handled;
    try {
      handled = super.onOptionsItemSelected(paramMenuItem);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    scope.close();
    return handled;
  }

  public final void onNewIntent(Intent paramIntent) {
    // Requires an attached fragment, since getContext returns null otherwise. A trace is attached
    // only to intents that ActivityUtil.isIntentForPackage accepts, and then super.startActivity
    // launches the intent.
    if (ActivityUtil.isIntentForPackage(paramIntent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(paramIntent);
    }
    super.startActivity(paramIntent);
  }

  @Override
  public final void createAnimation(final int paramInt1, final int paramInt2) {
    // Records an empty trace section and does nothing more.
    traceHelper.beginSection();
    TraceSection.end();
  }

  @Override
  public final DialogPeer2 getPeer() {
    // Null means onAttach(Context) has not run yet; the destroyed check only applies once a peer
    // exists.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return peer;
    }
  }

  @Override
  public final void onPause() {
    final TraceScope scope = traceHelper.beginScope();
    try {
      super.onPause();
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final void onResume() {
    traceHelper.beginSection();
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
  public final void onStop() {
    final TraceScope scope = traceHelper.beginScope();
    try {
      super.onStop();
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final void onViewCreated(final View paramView, final Bundle paramBundle) {
    traceHelper.beginSection();
    try {
      // When shown as a dialog, registration is deferred to onStart instead; the flag keeps it
      // from happening twice per view.
      if (!showsDialog && !peerInjected) {
        Preconditions.viewHolderFor(getContext()).view = paramView;
        // The holder for the wrapped context receives the view first, then
        // registerStreamCallbacksAlt is called with the peer, which getPeer requires to exist.
        SquareUtils2.registerStreamCallbacksAlt(this, getPeer());
        peerInjected = true;
      }
      super.onViewCreated(paramView, paramBundle);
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
  public final void startActivity(final Intent paramIntent) {
    if (ActivityUtil.isIntentForPackage(paramIntent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(paramIntent);
    }
    // After its own check, the intent goes to onNewIntent, which checks again and launches it
    // through super.startActivity.
    onNewIntent(paramIntent);
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Created once and reused.
    if (wrappedContext == null) {
      // Uses super.getContext() because this class's getContext calls back into this method.
      wrappedContext = new WrappedContext(this, super.getContext());
    }

    return wrappedContext;
  }

  @Override
  public final void onDetach() {
    // The scope comes from FragmentTracer's static thread scope, not from traceHelper.
    final TraceScope scope = FragmentTracer.beginThreadScope();
    try {
      super.onDetach();
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final void onAttach(final Context paramContext) {
    this.traceHelper.beginSection();
    try {
      // A destroyed instance can't be attached again; callers must create a new fragment.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(paramContext);
      if (peer == null) {
        final Object entryPoint;
        try {
          // A ClassCastException means the entry point for this class is missing; it becomes an
          // IllegalStateException that keeps the cause.
          entryPoint = generatedComponent();
        } catch (final ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check"
                  + " that you're not missing the one for this class.",
              e);
        }
        final ActionProto config = ((FragmentComponent) entryPoint).actionProto();
        final ConsentController builder =
            (ConsentController) ((FragmentComponent) entryPoint).dialogBuilderProvider.get();
        final VisualElementsDialogMixin visualElementsDialogMixin =
            (VisualElementsDialogMixin) ((FragmentComponent) entryPoint).visualElementsDialogMixinProvider.get();
        // Peer creation and the lifecycle observer happen only on the first attach, so a repeated
        // attach before destroy neither rebuilds the peer nor adds another observer.
        peer = new DialogPeer2(config, builder, visualElementsDialogMixin);
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceHelper, lifecycleTracer));
      }

      final Fragment parent = parentFragment;
      if (parent instanceof Tracked) {
        FragmentTracer traceHelper = this.traceHelper;
        // Takes the parent's trace only if this fragment has none yet, so an explicitly set parent
        // wins.
        if (traceHelper.traceParent == null) {
          traceHelper.setTraceParent(((Tracked) parent).getTraceParent(), true);
        }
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
  public final LayoutInflater onGetLayoutInflater(final Bundle paramBundle) {
    traceHelper.beginSection();
    LayoutInflater inflater;
    try {
      LayoutInflater layoutinflater = super.onGetLayoutInflater(paramBundle);
      // Each call wraps the inflater in its own new WrappedContext, independent of the cached one,
      // so inflated views get a wrapped context.
      inflater = layoutinflater.cloneInContext(new WrappedContext(this, layoutinflater));
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
    return inflater;
  }

  @Override
  public final void onCreate(final Bundle paramBundle) {
    traceHelper.beginSection();
    try {
      super.onCreate(paramBundle);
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
  public final void onDestroyView() {
    final TraceScope scope = traceHelper.beginScope();
    try {
      super.onDestroyView();
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final void onDestroy() {
    final TraceScope scope = traceHelper.beginScope();
    try {
      super.onDestroy();
      // Marked destroyed only after super.onDestroy succeeds.
      destroyed = true;
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final Context getContext() {
    // Null while detached; otherwise always the one cached wrapped context.
    return super.getContext() == null ? null : getWrappedContext();
  }

  @Override
  public final void onLowMemory() {
    traceHelper.beginSection();
    try {
      super.onLowMemory();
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
  public final void onSaveInstanceState(final Bundle paramBundle) {
    traceHelper.beginSection();
    try {
      super.onSaveInstanceState(paramBundle);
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
  public final void onStart() {
    traceHelper.beginSection();
    try {
      super.onStart();
      // The start marker runs in every mode; the async marker runs only in dialog mode below.
      TraceMarkers.markDialogStart(this);
      // Shown as a dialog, onViewCreated skipped registration, so the dialog window's view is
      // looked up and registered here.
      if (showsDialog) {
        if (!peerInjected) {
          // Relies on the dialog and its window existing after super.onStart in dialog mode.
          final View localView = getDialog().getWindow().getDecorView();
          Preconditions.viewHolderFor(getContext()).view = localView;
          SquareUtils2.registerStreamCallbacksAlt(this, getPeer());
          peerInjected = true;
        }

        TraceMarkers.markDialogStartAsync(this);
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
  public final void onDismiss(final DialogInterface paramDialogInterface) {
    final TraceScope scope = traceHelper.beginScope();
    try {
      super.onDismiss(paramDialogInterface);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final Locale getLocale() {
    // Locale comes from ActivityUtil.getLocaleExtra for this fragment.
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode paramTraceParent, boolean paramBoolean) {
    traceHelper.setTraceParent(paramTraceParent, paramBoolean);
  }

  @Override
  public final void onCancel(DialogInterface paramDialogInterface) {
    // Only opens a trace scope and closes it immediately.
    traceHelper.beginScope().close();
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return lifecycleTracer;
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final Class getPeerClass() {
    // Names the peer type built in onAttach(Context).
    return DialogPeer2.class;
  }

  @Override
  public final TraceNode getTraceParent() {
    // Stays null until set through setTraceParent or inherited from a Tracked parent during
    // onAttach(Context).
    return this.traceHelper.traceParent;
  }
}

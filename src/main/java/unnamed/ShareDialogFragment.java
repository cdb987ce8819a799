/*
 * Dialog fragment that wraps nearly every lifecycle callback in a trace section or trace scope
 * from its FragmentTracer. On first attach it builds its ShareDialogPeer from the injected
 * component. onCreateDialog asks the peer's ConsentController to assemble the dialog, and
 * onViewCreated or k registers the view and peer with the stream data once per created view. After
 * onDestroy the released flag blocks a further attach and any getPeer call. getContext and
 * onGetLayoutInflater hand out WrappedContext instances, so inflated views see the fragment's own
 * context.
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

public final class ShareDialogFragment
    extends HiltFragmentBaseB
    implements PeerAware,
        ComponentHolder,
        Lifecycled,
        WrappedContextOwner,
        Tracked {
  private Context context;
  private final LifecycleTracer tracer;
  /**
   * Set in onDestroy; once true, onAttach and getPeer both throw, so an instance serves a single
   * attach cycle.
   */
  private boolean released;
  private ShareDialogPeer peer;
  /**
   * Guards the one-time registration of the view and peer in onViewCreated or k; onCreateView
   * clears it for each new view.
   */
  private boolean viewCreated;
  private final FragmentTracer peerMixin;

  @Deprecated
  public ShareDialogFragment() {
    this.tracer = new LifecycleTracer(this);
    this.peerMixin = new FragmentTracer(this);
    ActivityUtil.checkMainThread();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // Each section-traced callback has this shape: open the section, run the super call, then end
    // the section on both the normal and the throwing path. If ending fails while an error is in
    // flight, that failure is added as suppressed, so the original throwable is the one rethrown.
    peerMixin.beginSection();
    View view;
    try {
      view = super.onCreateView(inflater, container, bundle);
      // Cleared after each view creation so the next onViewCreated or k registers the new view.
      this.viewCreated = false;
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
    return view;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    // Scope-traced callbacks follow the same shape, closing a TraceScope on both paths instead of
    // ending a section.
    final TraceScope tracerScope_beginMenuTraceScope = this.peerMixin.beginScope();
    boolean zOnOptionsItemSelected;
    try {
      zOnOptionsItemSelected = super.onOptionsItemSelected(menuItem);
    } catch (Throwable th) {
      try {
        tracerScope_beginMenuTraceScope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    tracerScope_beginMenuTraceScope.close();
    return zOnOptionsItemSelected;
  }

  public final void onNewIntent(Intent intent) {
    // Attaches the current trace only to intents aimed at this app's package; other intents are
    // started unchanged.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public final void createAnimation(int width, int height) {
    peerMixin.beginSection();
    TraceSection.end();
  }

  @Override
  public final void onStart() {
    final TraceScope tracerScope_traceScopeOf = this.peerMixin.beginScope();
    try {
      super.onStart();
    } catch (Throwable th) {
      try {
        tracerScope_traceScopeOf.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    tracerScope_traceScopeOf.close();
  }

  @Override
  public final void onResume() {
    peerMixin.beginSection();
    try {
      super.onResume();
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final void onPause() {
    final TraceScope tracerScope_traceScopeOf = this.peerMixin.beginScope();
    try {
      super.onPause();
    } catch (Throwable th) {
      try {
        tracerScope_traceScopeOf.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    tracerScope_traceScopeOf.close();
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Created on the first request and cached, so every later call returns the same wrapper.
    if (this.context == null) {
      this.context = new WrappedContext(this, super.getContext());
    }
    return this.context;
  }

  @Override
  public final void onAttach(Context context) {
    this.peerMixin.beginSection();
    try {
      // The released flag set in onDestroy makes reattaching a destroyed instance throw here.
      if (this.released) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.onAttach(context);
      // The peer is built only on the first attach; a later attach of the same live instance keeps
      // it.
      if (this.peer == null) {
        Object objGeneratedComponent;
        // A ClassCastException from the component is rethrown as an IllegalStateException that
        // points at a missing entry point.
        try {
          objGeneratedComponent = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        ActionProto cardConfig = ((FragmentComponent) objGeneratedComponent).actionProto();
        ConsentController consentController =
            (ConsentController)
                ((FragmentComponent) objGeneratedComponent).dialogBuilderProvider.get();
        VisualElementsDialogMixin mixin =
            (VisualElementsDialogMixin)
                ((FragmentComponent) objGeneratedComponent).visualElementsDialogMixinProvider.get();
        // The peer takes the card config, consent controller and dialog mixin. The traced
        // lifecycle observer is added in the same block, so it is registered once, together with
        // the peer.
        this.peer = new ShareDialogPeer(cardConfig, consentController, mixin);
        this.lifecycleRegistry.addObserver(
            new TracedFragmentLifecycle(this.peerMixin, this.tracer));
      }
      Fragment parentFragment = this.parentFragment;
      // Takes the trace parent from a traced parent fragment, but never replaces one that is
      // already set.
      if (parentFragment instanceof Tracked) {
        FragmentTracer traceMixin = this.peerMixin;
        if (traceMixin.traceParent == null) {
          traceMixin.setTraceParent(((Tracked) parentFragment).getTraceParent(), true);
        }
      }
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    peerMixin.beginSection();
    LayoutInflater layoutInflater;
    try {
      LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
      layoutInflater =
          layoutInflaterOnGetLayoutInflater.cloneInContext(
              new WrappedContext(this, layoutInflaterOnGetLayoutInflater));
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
    return layoutInflater;
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    peerMixin.beginSection();
    try {
      super.onSaveInstanceState(bundle);
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final void onStop() {
    final TraceScope tracerScope_traceScopeOf = this.peerMixin.beginScope();
    try {
      super.onStop();
    } catch (Throwable th) {
      try {
        tracerScope_traceScopeOf.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    tracerScope_traceScopeOf.close();
  }

  @Override
  public final void onDestroy() {
    final TraceScope tracerScope_beginDestroyTraceScope = this.peerMixin.beginScope();
    try {
      super.onDestroy();
      // Set only after super.onDestroy returns; if that call throws, the fragment is not marked
      // released.
      this.released = true;
    } catch (Throwable th) {
      try {
        tracerScope_beginDestroyTraceScope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    tracerScope_beginDestroyTraceScope.close();
  }

  @Override
  public final Context getContext() {
    // Null while detached; otherwise the cached WrappedContext from getWrappedContext.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  public final void onLowMemory() {
    peerMixin.beginSection();
    try {
      super.onLowMemory();
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final void onActivityCreated(Bundle bundle) {
    peerMixin.beginSection();
    try {
      super.onActivityCreated(bundle);
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    // Opens and closes a trace scope without calling the superclass.
    this.peerMixin.beginScope().close();
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    final TraceScope tracerScope_beginDismissTrace = this.peerMixin.beginScope();
    try {
      super.onDismiss(dialogInterface);
    } catch (Throwable th) {
      try {
        tracerScope_beginDismissTrace.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    tracerScope_beginDismissTrace.close();
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode tracingKey, boolean primaryKey) {
    this.peerMixin.setTraceParent(tracingKey, primaryKey);
  }

  @Override
  public final Class getPeerClass() {
    return ShareDialogPeer.class;
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.peerMixin.traceParent;
  }

  @Override
  public final ShareDialogPeer getPeer() {
    ShareDialogPeer shareDialogPeer = this.peer;
    // Throws before onAttach has built the peer and after onDestroy, so callers may use it only
    // between those two points.
    if (shareDialogPeer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (this.released) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return shareDialogPeer;
  }

  @Override
  public final void onAttach(Activity activity) {
    this.peerMixin.beginSection();
    try {
      super.onAttach(activity);
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final void startActivity(Intent intent) {
    // Tags package-local intents with the trace, then delegates to onNewIntent, which repeats the
    // package check and starts the activity through the superclass.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    onNewIntent(intent);
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    // Supplies the manager that the injection base class creates lazily on the first
    // generatedComponent call.
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    peerMixin.beginSection();
    try {
      super.onCreate(bundle);
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    final TraceScope tracerScope_beginTraceScope = this.peerMixin.beginScope();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable th) {
      try {
        tracerScope_beginTraceScope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    tracerScope_beginTraceScope.close();
  }

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    // The dialog from the superclass is not used. The returned dialog is built by the peer's
    // ConsentController after its title, message and both buttons are set from string resources.
    super.onCreateDialog(bundle);
    Object content = getPeer().content;
    ConsentController consentController = (ConsentController) content;
    consentController.setTitle(2132020069);
    consentController.setMessage(2132020014);
    consentController.setPositiveButton(2132020070);
    consentController.setNegativeButton(2132017481);
    return ((ConsentController) content).create();
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return this.tracer;
  }

  @Override
  public final void onDestroyView() {
    // Uses a thread-level scope rather than this fragment's own tracer.
    final TraceScope tracerScope_rootTraceScope = FragmentTracer.beginThreadScope();
    try {
      super.onDestroyView();
    } catch (Throwable th) {
      try {
        tracerScope_rootTraceScope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    tracerScope_rootTraceScope.close();
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    this.peerMixin.beginSection();
    try {
      // When the fragment is embedded rather than shown as a dialog, registration happens here
      // with the fragment's view. Dialog use defers it to k, which uses the dialog window's decor
      // view instead.
      if (!showsDialog && !viewCreated) {
        Preconditions.viewHolderFor(getContext()).view = view;
        SquareUtils2.registerStreamData(this, getPeer());
        viewCreated = true;
      }
      super.onViewCreated(view, bundle);
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final void k() {
    peerMixin.beginSection();
    try {
      // After the superclass call this marks the dialog start. When shown as a dialog, it
      // registers the decor view and peer once, then marks the asynchronous dialog start.
      super.k();
      TraceMarkers.markDialogStart(this);
      if (this.showsDialog) {
        if (!this.viewCreated) {
          View view = getDialog().getWindow().getDecorView();
          Preconditions.viewHolderFor(getContext()).view = view;
          SquareUtils2.registerStreamData(this, getPeer());
          this.viewCreated = true;
        }
        TraceMarkers.markDialogStartAsync(this);
      }
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }
}

/*
 * Dialog fragment that wraps each lifecycle callback in a trace section or scope and closes it on
 * both the normal and the throwing path. On the first attach it reads a bottom sheet manager, an
 * event logger and a square name from the generated component and builds a PeerWrapper, which
 * configures the sheet; onCreateView then asks that manager for the view. The peer is available
 * through getPeer only between that attach and onDestroy, and after destroy a new attach is
 * refused. Its context and inflater add a WrappedContext over those of the base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/** Traced, peered dialog fragment whose view comes from a {@link BottomSheetManager}. */
public final class PeerFragment3 extends InjectableFragment14 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

  /**
   * Returned by getLifecycle and tied to the fragment tracer by the observer that the first attach
   * adds.
   */
  private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);
  /**
   * Opens the sections and scopes used by the callbacks and stores the trace parent that
   * getTraceParent returns.
   */
  private final FragmentTracer fragmentTracer = new FragmentTracer(this);

  private Context wrappedContext;
  /**
   * Created once in onAttach and handed out by getPeer until onDestroy sets the destroyed flag.
   */
  private PeerWrapper peer;
  // Set once the fragment is destroyed; the peer is unavailable afterwards.
  private boolean peerDestroyed;

  @Deprecated
  public PeerFragment3() {
    ActivityUtil.checkMainThread();
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment is not attached, so callers must handle null; otherwise the
    // same cached WrappedContext is returned.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    if (wrappedContext == null) {
      // super.getContext resolves to the base class, so the WrappedContext sits on top of the
      // component wrapper, not the raw host context, and the first one built is reused.
      wrappedContext = new WrappedContext(this, super.getContext());
    }
    return wrappedContext;
  }

  /* Creates the view through the peer's bottom sheet manager. */
  @Override
  public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The section opened here is ended on the normal path and in the catch, so a throwing callback
    // never leaves it open.
    fragmentTracer.beginSection();
    View view;
    try {
      // Whatever view the base class produces is ignored; only the sheet manager's view is
      // returned.
      super.onCreateView(inflater, container, savedInstanceState);
      // getPeer throws unless an attach has already built the peer and the fragment has not been
      // destroyed.
      view = ((BottomSheetManager) getPeer().delegate).createView(inflater, container);
    } catch (Throwable e) {
      // Ends the trace on failure too, keeping the original exception.
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        // A failure while ending the section is recorded as suppressed on the first exception
        // rather than replacing it.
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
    return view;
  }

  @Override
  public final void setTraceParent(TraceNode traceNode, boolean justInflated) {
    // onAttach also sets this, but only when no trace parent exists yet, so a value passed here
    // first is kept.
    fragmentTracer.setTraceParent(traceNode, justInflated);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return lifecycleTracer;
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    fragmentTracer.beginSection();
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
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Uses a closeable scope instead of a section; success and failure are handled the same way as
    // for sections.
    final TraceScope fragmentOnActivityResult = fragmentTracer.beginScope();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      try {
        fragmentOnActivityResult.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    fragmentOnActivityResult.close();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    final TraceScope traceScope = fragmentTracer.beginScope();
    boolean handled;
    try {
      // The base result is returned unchanged once the scope is closed.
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

  @Override
  public final void onAttach(Activity activity) {
    // Only adds tracing; the base overload does the attach-once check, builds the component
    // context and injects.
    fragmentTracer.beginSection();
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
  protected final ComponentContextManager createComponentManager() {
    // Overrides the throwing base version, so generatedComponent can build a manager for this
    // fragment.
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final Class getPeerClass() {
    return PeerWrapper.class;
  }

  /**
   * Creates the peer from the generated component on the first attach.
   */
  @Override
  public final void onAttach(Context context) {
    this.fragmentTracer.beginSection();
    try {
      // A destroyed fragment cannot be attached again, and this check runs before any base attach
      // work.
      if (peerDestroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      // Runs the base attach first, so the component exists before it is read below.
      super.onAttach(context);
      // The peer is built only on the first attach; later attaches keep the existing one.
      if (peer == null) {
        Object component;
        try {
          component = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, "
                  + "check that you're not missing the one for this class.",
              e);
        }

        // The manager, the logger and the square name are all read from the same component, so
        // they match this fragment.
        BottomSheetManager bottomSheetManager = (BottomSheetManager) ((FragmentComponent) component).bottomSheetManagerProvider.get();
        BottomSheetEventLogger bottomSheetEventLogger = (BottomSheetEventLogger) ((FragmentComponent) component).eventLoggerProvider.get();
        String title = ((FragmentComponent) component).getSquareName();

        // Building the wrapper sets the sheet title, adds its two options and wires the logger to
        // the sheet.
        this.peer = new PeerWrapper(bottomSheetManager, bottomSheetEventLogger, title);
        // The observer is added together with the peer, so it is registered only once per
        // fragment.
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.fragmentTracer, lifecycleTracer));
      }
      Fragment parentFragment = this.parentFragment;
      // Only a parent that is a Tracked supplies a trace.
      if (parentFragment instanceof Tracked) {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        // A trace parent that is already set is kept; otherwise the parent's value is copied and
        // marked as just inflated.
        if (fragmentTracer.traceParent == null) {
          fragmentTracer.setTraceParent(((Tracked) parentFragment).getTraceParent(), true);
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

  /* Returns an inflater bound to this fragment's context. */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    fragmentTracer.beginSection();
    LayoutInflater inflater;
    try {
      // Wraps the layout inflater to be aware of this context.
      LayoutInflater withMarker = super.onGetLayoutInflater(savedInstanceState);
      // The base class already cloned the inflater with its component context, and this adds a
      // WrappedContext on top of that result.
      inflater = withMarker.cloneInContext(new WrappedContext(this, withMarker));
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
  public final void onCreate(Bundle savedInstanceState) {
    // Section-wrapped callbacks such as this differ from scope-wrapped ones only in how the trace
    // is closed.
    fragmentTracer.beginSection();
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
    final TraceScope traceScope = fragmentTracer.beginScope();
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
    final TraceScope traceScope = fragmentTracer.beginScope();
    try {
      super.onDestroy();
      // Set only after the base destroy returns, so a throwing destroy leaves the flag unset; once
      // it is set, getPeer and onAttach both refuse.
      peerDestroyed = true;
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
  public final void onPause() {
    final TraceScope traceScope = fragmentTracer.beginScope();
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
  public final void onResume() {
    final TraceScope traceScope = fragmentTracer.beginScope();
    try {
      super.onResume();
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
  public final void onDestroyView() {
    fragmentTracer.beginSection();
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
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    fragmentTracer.beginSection();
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
  public final void onDetach() {
    // Takes its scope from the static thread-level helper rather than from this fragment's tracer.
    final TraceScope traceScope = FragmentTracer.beginThreadScope();
    try {
      super.onDetach();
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
  public final void onLowMemory() {
    fragmentTracer.beginSection();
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
  public final void onSaveInstanceState(Bundle bundle) {
    fragmentTracer.beginSection();
    try {
      super.onSaveInstanceState(bundle);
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
    fragmentTracer.beginSection();
    try {
      super.onStart();
      // Marks the start on each onStart, and adds the async marker only when the fragment shows a
      // dialog.
      TraceMarkers.markDialogStart(this);
      if (showsDialog) {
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

  /* Returns the peer once created and until the fragment is destroyed. */
  @Override
  public final PeerWrapper getPeer() {
    // Reports the two failure cases apart: no peer yet, or a peer past destroy.
    if (peer != null) {
      if (!peerDestroyed) {
        return peer;
      }
      throw new IllegalStateException("peer() called after destroyed.");
    }
    throw new IllegalStateException("peer() called before initialized.");
  }

  /* Prepares intents aimed at this app before launching them. */
  public final void launchActivity(Intent intent) {
    // getContext returns null while detached, so this call throws a NullPointerException unless
    // the fragment is attached.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    // Calls the base startActivity directly, so this class's override is not entered again.
    super.startActivity(intent);
  }

  @Override
  public final void startActivity(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    // launchActivity performs the launch through the base startActivity.
    launchActivity(intent);
  }

  @Override
  public final void createAnimation(int requestCode, int resultCode) {
    fragmentTracer.beginSection();
    TraceSection.end();
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    final TraceScope traceScope = fragmentTracer.beginScope();
    try {
      super.onDismiss(dialog);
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
  public final void onCancel(DialogInterface dialog) {
    final TraceScope traceScope = fragmentTracer.beginScope();
    // Logs impressions through the sheet manager instead of calling the base onCancel, so a live
    // peer is needed here.
    try {
      ((BottomSheetManager) getPeer().delegate).logImpressions();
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
  public final TraceNode getTraceParent() {
    // A child PeerFragment3 reads this in its onAttach when it has no trace parent of its own.
    return this.fragmentTracer.traceParent;
  }
}

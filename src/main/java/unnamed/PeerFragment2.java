/*
 * A dialog-capable fragment that opens a trace scope from fragmentTracer around nearly every
 * lifecycle callback and then defers to the superclass. On the first onAttach(Context) it builds a
 * FragmentPeer from injected component providers and a proto argument read from its arguments
 * Bundle. View creation and cancel handling go through the peer's holder, cast to
 * BottomSheetManager. getPeer works only between that first attach and onDestroy, and the
 * destroyed flag also blocks a second attach. getContext hands out one WrappedContext that is
 * created lazily and cached.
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

public final class PeerFragment2 extends HiltFragmentBase7
    implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
  /**
   * Null until the first onAttach(Context) and never cleared, so getPeer relies on destroyed to
   * reject use after onDestroy.
   */
  private FragmentPeer peer;

  /**
   * Returned by getLifecycle and handed to the TracedFragmentLifecycle observer that is registered
   * in onAttach(Context).
   */
  private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);

  /**
   * Opens the per-callback trace scopes and holds traceParent, which onAttach may inherit from a
   * Tracked parent fragment.
   */
  private final FragmentTracer fragmentTracer = new FragmentTracer(this);

  /**
   * Set at the end of onDestroy and never reset, so this instance can never be attached again or
   * give out its peer.
   */
  private boolean destroyed;

  @Deprecated
  public PeerFragment2() {
    ActivityUtil.checkMainThread();
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle state) {
    try (TraceScope traceSection = fragmentTracer.beginScope()) {
      super.onCreateView(inflater, container, state);
      // The view comes from the peer's holder, and the superclass result is ignored. A
      // ClassCastException follows if the holder is not a BottomSheetManager.
      return ((BottomSheetManager) getPeer().holder).createView(inflater, container);
    }
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    try (TraceScope traceSection = fragmentTracer.beginScope()) {
      super.onActivityCreated(savedInstanceState);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    try (TraceScope traceScope = fragmentTracer.beginScope()) {
      super.onActivityResult(requestCode, resultCode, intent);
    }
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final void onAttach(Activity activity) {
    try (TraceScope traceSection = fragmentTracer.beginScope()) {
      super.onAttach(activity);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope traceScope = fragmentTracer.beginScope()) {
      return super.onOptionsItemSelected(item);
    }
  }

  public final void startActivityInternal(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    // Calls super.startActivity directly, which avoids re-entering this class's startActivity
    // override.
    super.startActivity(intent);
  }

  @Override
  public final void createAnimation(int requestCode, int resultCode) {
    fragmentTracer.traceAnimation(
        requestCode, resultCode);
    TraceSection.end();
  }

  /**
   * @return the peer for this fragment.
   * @throws IllegalStateException if called before {@link #onAttach(Context)} or after {@link
   *     #onDestroy()}.
   */
  @Override
  public final FragmentPeer getPeer() {
    // The null check runs first, so a fragment that was never attached reports "before
    // initialized". Once attached, peer stays non-null and only destroyed can trigger the second
    // error.
    if (peer == null) {
      throw new IllegalStateException(
          "peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException(
          "peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final void onStart() {
    try (TraceScope traceScope = fragmentTracer.beginScope()) {
      super.onStart();
    }
  }

  @Override
  public final void onResume() {
    try (TraceScope traceSection = fragmentTracer.beginScope()) {
      super.onResume();
    }
  }

  @Override
  public final void onPause() {
    try (TraceScope traceScope = fragmentTracer.beginScope()) {
      super.onPause();
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    try (TraceScope traceSection = fragmentTracer.beginScope()) {
      super.onViewCreated(view, savedInstanceState);
    }
  }

  @Override
  public final void startActivity(Intent intent) {
    // Intents aimed at this app's own package get the trace attached before launch.
    // startActivityInternal then repeats the same check before starting.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    startActivityInternal(intent);
  }

  private Context fragmentContext;

  @Override
  public final Context getContext() {
    // Returns null while the fragment has no base context, and otherwise the single cached
    // WrappedContext.
    return super.getContext() == null ? null : getWrappedContext();
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    if (fragmentContext == null) {
      // Built around the base context seen on the first call and kept for later calls; nothing
      // shown replaces it when the fragment detaches.
      fragmentContext = new WrappedContext(this, super.getContext());
    }
    return fragmentContext;
  }

  @Override
  public final void onDestroyView() {
    // Unlike the other callbacks, this one opens a static, thread-level scope instead of using
    // this instance's fragmentTracer.
    try (TraceScope traceScope = FragmentTracer.beginThreadScope()) {
      super.onDestroyView();
    }
  }

  @Override
  public final void onAttach(Context context) {
    try (TraceScope traceSection = fragmentTracer.beginScope()) {
      // The check runs before super.onAttach, so reusing a destroyed instance fails before any
      // attach work is done.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.onAttach(context);
      // The peer and the lifecycle observer are created only once. A reattach before onDestroy
      // keeps the existing peer and does not add a second observer.
      if (peer == null) {
        Object componentObject;
        try {
          componentObject = generatedComponent();
        } catch (ClassCastException e) {
          // A ClassCastException from generatedComponent is rethrown as IllegalStateException,
          // keeping the cause.
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        FragmentComponent component = (FragmentComponent) componentObject;
        Activity activity = component.activityProvider.get();
        BottomSheetManager sheetManager = (BottomSheetManager) component.bottomSheetManagerProvider.get();
        BottomSheetEventLogger sheetEventLogger =
            (BottomSheetEventLogger) component.eventLoggerProvider.get();
        Bundle bundle = component.getArguments();
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) component.parentComponent.extensionRegistryProvider.get();
        // The argument must sit under this exact key. Checks.checkArgument stops the parse below
        // when the key is absent.
        Checks.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
            "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        // The proto is parsed with defaultInstance as the prototype and the parent component's
        // extension registry for extensions.
        ReshareRequest args = (ReshareRequest) IntentUtils.getProto(bundle,
            "TIKTOK_FRAGMENT_ARGUMENT", ReshareRequest.defaultInstance, extensionRegistry);

        peer = new FragmentPeer(activity, sheetManager, sheetEventLogger, args);

        // The observer links this fragment's tracer to lifecycleRegistry, so lifecycle events are
        // traced against it.
        super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(fragmentTracer, lifecycleRegistry));
      }
      // This runs on every attach, but a parent's trace is only copied when none is set yet. The
      // copy replaces the trace context.
      if (parentFragment instanceof Tracked) {
        if (fragmentTracer.traceParent == null) {
          fragmentTracer.setTraceParent(
              ((Tracked) parentFragment).getTraceParent(),
              /* replace= */ true);
        }
      }
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try (TraceScope traceSection = fragmentTracer.beginScope()) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned around a new WrappedContext, separate from the cached
      // fragmentContext, so inflated views see the wrapped context.
      return inflater.cloneInContext(new WrappedContext(this, inflater));
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try (TraceScope traceSection = fragmentTracer.beginScope()) {
      super.onCreate(savedInstanceState);
    }
  }

  @Override
  public final void onStop() {
    try (TraceScope traceScope = fragmentTracer.beginScope()) {
      super.onStop();
    }
  }

  @Override
  public final void onDestroy() {
    try (TraceScope traceScope = fragmentTracer.beginScope()) {
      super.onDestroy();
      // The flag is set after super.onDestroy, so getPeer still works while the superclass tears
      // down.
      this.destroyed = true;
    }
  }

  @Override
  public final void onDetach() {
    try (TraceScope traceSection = fragmentTracer.beginScope()) {
      super.onDetach();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    try (TraceScope traceSection = fragmentTracer.beginScope()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  public final void k() {
    try (TraceScope traceSection = fragmentTracer.beginScope()) {
      super.k();
      // The start is marked first, then the dialog's start when it shows as a dialog.
      TraceMarkers.markDialogStart(this);
      // The asynchronous marker is added only when the fragment is shown as a dialog.
      if (showsDialog) {
        TraceMarkers.markDialogStartAsync(this);
      }
    }
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Unlike the other callbacks, super.onCancel is not called here; the peer's holder logs
    // impressions. getPeer throws if this runs outside the attach-to-destroy window.
    try (TraceScope traceScope = fragmentTracer.beginScope()) {
      ((BottomSheetManager) getPeer().holder).logImpressions();
    }
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    try (TraceScope traceScope = fragmentTracer.beginScope()) {
      super.onDismiss(dialog);
    }
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode traceContext, boolean isRoot) {
    // Passes the caller's isRoot flag to the tracer; onAttach uses the same setter with replace
    // set to true.
    fragmentTracer.setTraceParent(traceContext, isRoot);
  }

  @Override
  public final Class<FragmentPeer> getPeerClass() {
    return FragmentPeer.class;
  }

  @Override
  public final TraceNode getTraceParent() {
    // Null until onAttach copies a parent trace or setTraceParent is called.
    return this.fragmentTracer.traceParent;
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return lifecycleRegistry;
  }
}

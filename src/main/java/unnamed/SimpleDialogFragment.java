/*
 * Fragment that shows a simple alert dialog and wraps most lifecycle callbacks in trace sections
 * or scopes. On the first onAttach it reads a SimpleDialogArgs message from its arguments and
 * builds a SimpleDialogPeer from it and injected services. The other callbacks read that peer to
 * build the dialog, bind its views and send events. getPeer only succeeds after that first attach
 * and before onDestroy.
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

import java.util.Locale;

/**
 * Fragment for displaying a simple dialog with a title, message, positive and negative
 * buttons.
 */
public final class SimpleDialogFragment
    extends ComponentFragment5
    implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
  /**
   * Observed through the TracedFragmentLifecycle that onAttach registers when it builds the peer.
   */
  private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);

  @Deprecated
  public SimpleDialogFragment() {
    super();
    AndroidUtil.warnDeprecated();
  }

  @Deprecated
  public static SimpleDialogFragment newInstance(SimpleDialogArgs args) {
    SimpleDialogFragment fragment = new SimpleDialogFragment();
    // Stores args in the fragment's arguments; onAttach reads them back under the proto argument
    // key.
    ContextUnwrapper.initializeArguments(fragment);
    ContextUnwrapper.putArgument(fragment, args);
    return fragment;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // Each traced callback begins a section and ends it exactly once. If the call fails, an error
    // thrown while ending is attached to the original as suppressed, and the original is rethrown.
    tracer.beginSection();
    View view;
    try {
      view = super.onCreateView(inflater, container, bundle);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
    return view;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      super.onCreate(savedInstanceState);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope s = tracer.beginScope()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.beginSection();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // The dialog is built from the peer's args instead of using the superclass result.
    super.onCreateDialog(savedInstanceState);
    SimpleDialogPeer p = getPeer();
    // With bit 0x100 set, the builder uses args.theme; otherwise it uses the default theme.
    AlertDialogBuilder builder =
        ((p.args.bitField & 0x100) != 0)
                ? new AlertDialogBuilder(p.context, p.args.theme)
                : new AlertDialogBuilder(p.context);
    if ((p.args.bitField & 1) != 0) {
      builder.setTitle(p.args.title);
    }
    if ((p.args.bitField & 2) != 0) {
      builder.setMessage(p.args.message);
    }

    // The positive button is always present. Its label is positiveText only when bit 4 is set,
    // otherwise the platform OK string. It uses eventId 0, wrapped by the logger with a
    // description.
    builder.setPositiveButton(
        (p.args.bitField & 4) != 0 ? p.args.positiveText : p.context.getString(android.R.string.ok),
        p.eventLogger.wrapDialogClickListener(
            new DialogClickListener(p, 0), "Simple dialog positive button clicked."));
    // A negative button exists only when bit 0x10 is set; with args 0x213 it does, labelled
    // negativeText and handled by eventId 2.
    if ((p.args.bitField & 0x10) != 0) {
      builder.setNegativeButton(
          p.args.negativeText,
          p.eventLogger.wrapDialogClickListener(
              new DialogClickListener(p, 2), "Simple dialog negative button clicked."));
    }

    return builder.create();
  }

  @Override
  public final boolean onContextItemSelected(MenuItem item) {
    try (TraceScope scope = tracer.beginScope()) {
      return super.onContextItemSelected(item);
    }
  }

  public final void startActivityTraced(Intent intent) {
    // A trace is attached to the intent only when shouldLog allows it for this application.
    if (AndroidUtil.shouldLog(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public final void createAnimation(int priority, int newState) {
    tracer.beginSection();
    TraceSection.end();
  }

  @Override
  public final SimpleDialogPeer getPeer() {
    // peer is set in onAttach and destroyed in onDestroy, so this throws outside that window.
    SimpleDialogPeer p = this.peer;
    if (p == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return p;
  }

  @Override
  public final void onStart() {
    try (var scope = tracer.beginScope()) {
      super.onStart();
    }
  }

  @Override
  public final void onResume() {
    tracer.beginSection();
    try {
      super.onResume();
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void onPause() {
    try (var scope = tracer.beginScope()) {
      super.onPause();
      SimpleDialogPeer p = getPeer();
      // With bit 0x40 set, the fragment's view is passed to the impression logger on every pause.
      if ((p.args.bitField & 0x40) != 0) {
        p.experiments.attachView(p.fragment.getView());
      }
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      super.onViewCreated(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void startActivity(Intent intent) {
    if (AndroidUtil.shouldLog(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    // Delegates to startActivityTraced, which runs the shouldLog check again before starting the
    // activity.
    startActivityTraced(intent);
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Created once and reused for every later getContext call.
    if (wrappedContext == null) {
      wrappedContext = new WrappedContext(this, super.getContext());
    }
    return wrappedContext;
  }

  @Override
  public final void onDestroyView() {
    try (var scope = FragmentTracer.beginThreadScope()) {
      super.onDestroyView();
    }
  }

  @Override
  public final void onAttach(Context context) {
    this.tracer.beginSection();
    try {
      // destroyed is set in onDestroy, so a destroyed instance cannot be attached again.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a "
                + "new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built only on the first attach; later attaches keep the existing one.
      if (peer == null) {
        Object generated;
        try {
          // A failed cast while looking up the component is reported as a missing entry point.
          generated = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
                  "Missing entry point. If you're in a test with explicit entry points"
                  + " specified in your @TestRoot, check that you're not missing the one for"
                  + " this class.",
              e);
        }
        FragmentComponent component = (FragmentComponent) generated;
        Bundle bundle = component.getArguments();
        ExtensionRegistry extRegistry =
            (ExtensionRegistry) component.parentComponent.extensionRegistryProvider.get();
        // Without the proto argument key in the bundle, checkArgument fails before any parsing.
        Preconditions.checkArgument(
            bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
            "Proto @Argument for Fragment could not be found. @Arguments must be"
                + " provided using the Fragment#create(MessageLite argument)"
                + " overload.");
        SimpleDialogArgs args =
            (SimpleDialogArgs)
                IntentUtils.getProto(
                    bundle,
                    "TIKTOK_FRAGMENT_ARGUMENT",
                    SimpleDialogArgs.DEFAULT_INSTANCE,
                    extRegistry);
        // getClass() on a null args throws NullPointerException, so a null result stops injection
        // here.
        args.getClass();
        Fragment fragment = component.fragment;
        // The component's fragment must be a SimpleDialogFragment, otherwise a wrong-type message
        // is thrown.
        if (!(fragment instanceof SimpleDialogFragment)) {
          throw new IllegalStateException(
              Utils.wrongTypeMessage(
                  fragment, SimpleDialogPeer.class, "Attempt to inject a Fragment wrapper of type "));
        }
        SimpleDialogFragment fragmentInstance = (SimpleDialogFragment) fragment;

        fragmentInstance.getClass();
        TracingContext eventLogger = (TracingContext) component.parentComponent.tracingContextProvider.get();
        InviteResult clock = (InviteResult) component.parentComponent.inviteResultProvider.get();
        ViewImpressionLogger experiments = component.impressionLogger();
        // The peer constructor enforces bit 0x200 and applies args.cancelable to this fragment.
        peer = new SimpleDialogPeer(args, fragmentInstance, eventLogger, clock, experiments);

        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, fragmentLifecycle));
      }
      // A trace parent is taken from a Tracked parent fragment only when none has been set yet.
      Fragment parentFragment = this.parentFragment;
      if (parentFragment instanceof Tracked) {
        FragmentTracer t = this.tracer;
        if (t.traceParent == null) {
          t.setTraceParent(
              ((Tracked) parentFragment).getTraceParent(),
              /* replace= */ true);
        }
      }
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSection();
    LayoutInflater wrapped;
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a WrappedContext so that inflated views see the wrapped
      // context.
      wrapped = inflater.cloneInContext(new WrappedContext(this, inflater));
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
    return wrapped;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    tracer.beginSection();
    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void onStop() {
    try (var scope = tracer.beginScope()) {
      super.onStop();
    }
  }

  @Override
  public final void onDestroy() {
    try (TraceScope scope = tracer.beginScope()) {
      super.onDestroy();
      // Set after the superclass call, so from here on getPeer throws.
      destroyed = true;
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment is detached; otherwise returns the shared wrapped context.
    return super.getContext() == null ? null : getWrappedContext();
  }

  @Override
  public final void onLowMemory() {
    tracer.beginSection();
    try {
      super.onLowMemory();
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      super.onActivityCreated(savedInstanceState);
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void k() {
    tracer.beginSection();
    try {
      super.k();
      SimpleDialogPeer p = getPeer();
      AlertDialog2 alertDialog = (AlertDialog2) p.fragment.getDialog();
      View positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
      if ((p.args.bitField & 8) != 0) {
        ViewUtils2.bind(
            positiveButton,
            new ActionSpec(new IconType(p.args.titleRes)));
      }
      if ((p.args.bitField & 0x20) != 0) {
        ViewUtils2.bind(
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE),
            new ActionSpec(new IconType(p.args.messageRes)));
      }
      if ((p.args.bitField & 0x40) != 0) {
        ViewUtils2.bind(
            positiveButton.getRootView().findViewById(R.id.message),
            new ActionSpec(new IconType(p.args.positiveRes)));
      }
      TraceMarkers.markDialogStart(this);
      // The async marker is added only when the fragment shows its dialog.
      if (showsDialog) {
        TraceMarkers.markDialogStartAsync(this);
      }
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    try (TraceScope scope = tracer.beginScope()) {
      // Cancelling sends a cancellation event with dialogId, using the fragment as its source.
      SimpleDialogPeer p = getPeer();
      int dialogId = p.args.dialogId;
      Events.send(new SimpleDialogCancellationEvent(dialogId), p.fragment);
    }
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    try (TraceScope scope = tracer.beginScope()) {
      super.onDismiss(dialog);
    }
  }

  @Override
  public final Locale getLocale() {
    return AndroidUtil.localeOf(this);
  }

  @Override
  public final void setTraceParent(TraceNode node, boolean replace) {
    tracer.setTraceParent(node, replace);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return fragmentLifecycle;
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    // Builds the component manager for this fragment with the flag set to false.
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final Class<SimpleDialogPeer> getPeerClass() {
    return SimpleDialogPeer.class;
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }

  private Context wrappedContext;
  private SimpleDialogPeer peer;
  private final FragmentTracer tracer = new FragmentTracer(this);
  private boolean destroyed;
}

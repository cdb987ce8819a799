/*
 * Confirmation dialog fragment for the remove, report, and ban action, wired into a tracing and
 * injection framework. The first onAttach(Context) builds a
 * RemoveReportAndBanPostConfirmationDialogPeer from the proto argument the mixin stored.
 * onCreateDialog then builds the visible dialog from the peer's texts and a layout with a message
 * and an optional checkbox. Nearly every lifecycle callback runs its super call inside a trace
 * section or scope owned by tracer. Peer listeners are registered once per view, in onViewCreated
 * when embedded or in k when shown as a dialog, and the checkbox state is saved and restored
 * across recreation.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/**
 * Dialog for confirming whether to issue a remove, report, and ban request.
 */
public final class RemoveReportAndBanPostConfirmationDialog extends HiltFragmentWithInflaterAlt
    implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
  @Deprecated
  public RemoveReportAndBanPostConfirmationDialog() {
    ActivityUtil.checkMainThread();
  }
  /**
   * Created once, in the first onAttach(Context). getPeer refuses access before that and after
   * onDestroy.
   */
  private RemoveReportAndBanPostConfirmationDialogPeer peer;
  /**
   * Created lazily by getWrappedContext and returned on later calls.
   */
  private Context wrappedContext;
  /**
   * True once peer listeners are registered for the current view. onCreateView clears it, so each
   * new view is registered exactly once.
   */
  private boolean viewInjected;
  /**
   * Set by onDestroy. Afterwards getPeer throws and onAttach(Context) rejects reattachment.
   */
  private boolean destroyed;
  /**
   * Returned by getLifecycle and combined with tracer into the lifecycle observer that
   * onAttach(Context) adds.
   */
  private final LifecycleTracer lifecycleHelper =
      new LifecycleTracer(
          this
      );
  private final FragmentTracer tracer = new FragmentTracer(this);
  @Override
  public final LifecycleTracer getLifecycle() {
    return lifecycleHelper;
  }
  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(
        RemoveReportAndBanPostConfirmationDialog.this,
        false
    );
  }
  @Override
  public final Class getPeerClass() {
    return RemoveReportAndBanPostConfirmationDialogPeer.class;
  }
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Most callbacks here share this pattern: open a trace section, and if super throws, end the
    // section anyway. Any error from ending it is attached as suppressed, so the original
    // exception is the one rethrown.
    tracer.beginSection();
    View view;
    try {
      view = super.onCreateView(inflater, container, savedInstanceState);
      // Reset so the peer listeners are registered again for the new view, either in onViewCreated
      // or in onStart (k).
      viewInjected = false;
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
    // A scope opened with try-with-resources is closed on both normal return and exception, so
    // these callbacks need no explicit end call.
    try (TraceScope scope = tracer.beginScope()) {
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSection();
    LayoutInflater wrappedInflater;
    try {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with a WrappedContext means views inflated through this inflater get a context
      // wrapped around this fragment rather than the plain one.
      wrappedInflater = layoutInflater.cloneInContext(new WrappedContext(
          RemoveReportAndBanPostConfirmationDialog.this, layoutInflater));
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
    return wrappedInflater;
  }
  /**
   * onSaveInstanceState and onCreateDialog depend on this. It throws IllegalStateException before
   * the first attach and after onDestroy, even though the peer field itself stays set.
   */
  @Override
  public final RemoveReportAndBanPostConfirmationDialogPeer getPeer() {
    RemoveReportAndBanPostConfirmationDialogPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }
  @Override
  public final void onResume() {
    try (TraceScope fragmentScope = tracer.beginScope()) {
      super.onResume();
    }
  }
  @Override
  public final void onStart() {
    tracer.beginSection();
    try {
      super.onStart();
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
      TraceMarkers.markDialogStart(this);
      // When shown as a dialog, listener registration is deferred to here; viewInjected keeps
      // it to a single run per view.
      if (showsDialog) {
        if (!viewInjected) {
          // For a dialog, the decor view of the dialog window, not a fragment view, is stored in
          // the view holder for this fragment's context before peer listeners are registered.
          View view = getDialog().getWindow().getDecorView();
          Preconditions.viewHolderFor(getContext()).view = view;
          NotificationChannelHelper.registerPeerListeners(
              RemoveReportAndBanPostConfirmationDialog.this
              ,
              getPeer());
          viewInjected = true;
        }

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
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      // When not shown as a dialog, listeners are registered before super so the peer is wired
      // before subclasses see the view.
      if (!showsDialog) {
        if (!viewInjected) {
            Preconditions.viewHolderFor(getContext()).view = view;
            NotificationChannelHelper.registerPeerListeners(
                RemoveReportAndBanPostConfirmationDialog.this,
                getPeer());
            viewInjected = true;
          }
      }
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
  public final void onSaveInstanceState(Bundle outState) {
    tracer.beginSection();
    try {
      super.onSaveInstanceState(outState);
              // Saved under the key that onCreateDialog reads back on recreation. The state is
              // stored even when the checkbox is hidden.
              outState.putBoolean(
                  "STATE_CHECK_BOX_CHECKED",
                  getPeer().checkBox.isChecked()
              );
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
  public final void onAttach(Context context) {
      tracer.beginSection();
      try {
        // A destroyed instance cannot be reattached, because the peer and lifecycle observer below
        // are set up only once per instance.
        if (destroyed) {
          throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
        }
        super.onAttach(context);
        // The peer is built only on the first attach. Later attaches reuse it and skip adding the
        // lifecycle observer again.
        if (peer == null) {
          Object component;
          try {
            component = generatedComponent();
          } catch (ClassCastException e) {
            throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
          }
          Bundle arguments = ((FragmentComponent) component).getArguments();
          ExtensionRegistry extensionRegistry =
              (ExtensionRegistry)
                  ((FragmentComponent) component).appComponent.extensionRegistryProvider.get();
          // The proto argument must be present under this key. The menu mixin stores the post with
          // ContextUnwrapper.putArgument before showing this dialog.
          Checks.checkArgument(arguments.containsKey(
                  "TIKTOK_FRAGMENT_ARGUMENT"
                ), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the"
                  + " Fragment#create(MessageLite argument) overload.");
          ManyRefsMessage argument =
              (ManyRefsMessage) IntentUtils.getProto(
                  arguments,
                  "TIKTOK_FRAGMENT_ARGUMENT",
                  ManyRefsMessage.DEFAULT_INSTANCE,
                  extensionRegistry);
          Fragment fragment = ((FragmentComponent) component).fragment;
          // Guards the cast below: the injected component's fragment must be this class, or
          // attachment fails with IllegalStateException.
          if (!(fragment instanceof RemoveReportAndBanPostConfirmationDialog)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(
                fragment,
                RemoveReportAndBanPostConfirmationDialogPeer.class,
                "Attempt to inject a Fragment wrapper of type "));
          }
          RemoveReportAndBanPostConfirmationDialog dialog =
              (RemoveReportAndBanPostConfirmationDialog) fragment;
          ConsentController dialogBuilder =
              (ConsentController) ((FragmentComponent) component).dialogBuilderProvider.get();
          TextFormatter textResolver =
              (TextFormatter)
                  ((FragmentComponent) component).appComponent.textFormatterProvider.get();
          // The peer's constructor formats the title and message and throws when either is empty,
          // so a post without them fails here, at attach time.
          peer = new RemoveReportAndBanPostConfirmationDialogPeer(
              argument,
              dialog,
              dialogBuilder,
              textResolver);
          this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(
                tracer,
                lifecycleHelper));
        }
        Fragment parentFragment = this.parentFragment;
        // A trace parent is inherited from a Tracked parent fragment only when none has been set
        // yet, so a parent set earlier is kept.
        if (parentFragment instanceof Tracked) {
          FragmentTracer tracer = this.tracer;
            if (tracer.traceParent == null) {
              tracer.setTraceParent(((Tracked) parentFragment).getTraceParent(), true);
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
  public final void onStop() {
    try (TraceScope scope = tracer.beginScope()) {
      super.onStop();
    }
  }
  @Override
  public final void onPause() {
    try (TraceScope scope = tracer.beginScope()) {
      super.onPause();
    }
  }
  @Override
  public final void onDestroy() {
    try (TraceScope scope = tracer.beginScope()) {
      super.onDestroy();
              // Set after super.onDestroy returns, so code running during super can still get the
              // peer.
              destroyed = true;
    }
  }
  @Override
  public final void onDestroyView() {
    try (TraceScope scope = FragmentTracer.beginThreadScope()) {
      super.onDestroyView();
    }
  }
  @Override
  public final void startActivity(Intent intent) {
    // Intents aimed at this app's own package carry the current trace. Intents for other apps are
    // launched without it.
    if (ActivityUtil.isIntentForPackage(intent,
        getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    launchActivity(intent);
  }
  public final void launchActivity(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent,
        getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }
  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }
  /**
   * Returns null while detached. Otherwise it returns the cached wrapped context, never the raw
   * one.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }
  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Built on first use around super.getContext() and cached in wrappedContext.
    if (wrappedContext == null) {
      wrappedContext = new WrappedContext(
          RemoveReportAndBanPostConfirmationDialog.this,
          super.getContext()
          );
    }
    return wrappedContext;
  }
  @Override
  public final void onDetach() {
    tracer.beginSection();
    try {
      super.onDetach();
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
  public final void onDismiss(DialogInterface dialog) {
    try (TraceScope scope = tracer.beginScope()) {
      super.onDismiss(dialog);
    }
  }
  @Override
  public final void onCancel(DialogInterface dialog) {
    try (TraceScope scope = tracer.beginScope()) {}
  }
  @Override
  public final void createAnimation(int w, int h) {
    tracer.beginSection();
    TraceSection.end();
  }
  /**
   * Both trace-parent methods delegate to tracer, the same object that onAttach(Context) consults
   * when inheriting from a parent fragment.
   */
  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }
  @Override
  public final void setTraceParent(TraceNode traceRoot, boolean explicit) {
    tracer.setTraceParent(traceRoot, explicit);
  }
  /**
   * Builds the dialog from the peer, so it must run after onAttach(Context) has created it. The
   * dialog returned by super is ignored, and the one from dialogBuilder is returned instead.
   */
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    super.onCreateDialog(savedInstanceState);
    RemoveReportAndBanPostConfirmationDialogPeer uiPeer = getPeer();
    Context context = uiPeer.fragment.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    // The layout is inflated with no parent because the dialog builder, not this fragment, hosts
    // the view.
    View view = inflater.inflate(2131624495,
        /* root= */ null,
        /* attachToRoot= */ false
    );
    ((TextView) view.findViewById(R.id.message)).setText(uiPeer.message);
    // Stored on the peer so that onSaveInstanceState can read its checked state later.
    uiPeer.checkBox = (CheckBox) view.findViewById(R.id.check_box);

    // Show or hide the checkbox and set the label if necessary.
    TextValue2 checkBoxText = uiPeer.argument.ref4;
    CharSequence checkBoxLabel =
        uiPeer
            .textResolver
            .format(checkBoxText == null ? TextValue2.DEFAULT_INSTANCE : checkBoxText);
    // With an empty label, the box is hidden and its saved state is not applied.
    if (TextUtils.isEmpty(checkBoxLabel)) {
      uiPeer.checkBox.setVisibility(View.GONE);
    } else {
      uiPeer.checkBox.setText(checkBoxLabel);
      // When recreating, restore the saved check box state.
      if (savedInstanceState != null) {
        uiPeer.checkBox.setChecked(savedInstanceState.getBoolean("STATE_CHECK_BOX_CHECKED"));
      }
    }

    TextValue2 positiveText = uiPeer.argument.ref5;
    CharSequence positiveButtonLabel =
        uiPeer
            .textResolver
            .format(
                positiveText == null ? TextValue2.DEFAULT_INSTANCE : positiveText);
    // Empty configured button texts fall back to the platform's OK and Cancel strings, so both
    // buttons always have a label.
    if (TextUtils.isEmpty(positiveButtonLabel)) {
      positiveButtonLabel = context.getString(android.R.string.ok);
    }

    TextValue2 negativeText = uiPeer.argument.ref6;
    CharSequence negativeButtonLabel =
        uiPeer
            .textResolver
            .format(
                negativeText == null ? TextValue2.DEFAULT_INSTANCE : negativeText);
    if (TextUtils.isEmpty(negativeButtonLabel)) {
      negativeButtonLabel = context.getString(android.R.string.cancel);
    }
    ConsentController dialogBuilder = uiPeer.dialogBuilder;
    // Only labels are set on the buttons here. This method passes no click listeners to
    // dialogBuilder.
    dialogBuilder.setTitle(uiPeer.title);
    dialogBuilder.setView(view);
    dialogBuilder.setPositiveButton(positiveButtonLabel);
    dialogBuilder.setNegativeButton(negativeButtonLabel);
    return dialogBuilder.create();
  }
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope scope = tracer.beginScope()) {
      return super.onOptionsItemSelected(item);
    }
  }
}

/*
 * Fragment that shows a moderation dialog and wraps each lifecycle callback in a trace section or
 * scope from its tracer. On the first attach it parses DialogArgs from the argument bundle, takes
 * a dialog builder and a refresher from the injected component, and builds a
 * MemberModerationDialogPeer. getPeer hands out that peer only between this attach and onDestroy.
 * The root view is bound once per view, registering the peer as moderation listener: in
 * onViewCreated for an embedded fragment, or in k when it is shown as a dialog. onCreateDialog
 * fills the peer's builder with the title and message from the args.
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

public final class PeeredFragment extends ComponentFragmentBase4 implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked {

  /**
   * Returned by getLifecycle and handed to the TracedFragmentLifecycle observer added on first
   * attach.
   */
  private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);
  /**
   * Opens the trace section or scope around every callback and holds the trace parent.
   */
  private final FragmentTracer tracer = new FragmentTracer(this);
  /**
   * Null until the first onAttach(Context); getPeer refuses to return it before then.
   */
  private MemberModerationDialogPeer peer;
  /**
   * Set at the end of onDestroy; after that, attaching again or calling getPeer throws.
   */
  private boolean destroyed;
  /**
   * Built lazily by getWrappedContext and reused on later calls.
   */
  private Context wrappedContext;
  /**
   * Ensures the root view is bound and the listener registered only once per view; onCreateView
   * clears it.
   */
  private boolean viewBound;

  @Deprecated
  public PeeredFragment() {
    super();
    AndroidUtil.warnDeprecated();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Each begun section is ended on both the normal and the throwing path. If ending it throws
    // during a failure, that error is added as suppressed, so the original exception still
    // propagates.
    tracer.beginSection();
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
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.beginSection();
    View root;
    try {
      root = super.onCreateView(inflater, container, savedInstanceState);
      // Cleared for each new view so that onViewCreated or k binds the new root.
      viewBound = false;
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
    return root;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      // Dialog fragments skip this branch because their root is the dialog window, bound later in
      // k.
      if (!showsDialog && !viewBound) {
        WrappedContext rootViewHolder = Preconditions.viewHolderFor(getContext());
        rootViewHolder.view = view;

        SquareUtils2.registerModerationListener(this, getPeer());

        viewBound = true;
      }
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
  public void onAttach(Activity activity) {
    tracer.beginSection();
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
  public void onAttach(Context context) {
    tracer.beginSection();
    try {
      // A fragment that has passed onDestroy cannot be reused; a new instance must be created.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.onAttach(context);
      // The peer and its observer are created only once, so a later attach reuses them.
      if (peer == null) {
        Object component;
        try {
          // A ClassCastException here means the component lacks this fragment's entry point, so it
          // is rethrown as a clearer IllegalStateException.
          component = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        FragmentComponent injectedComponent = (FragmentComponent) component;
        Bundle arguments = injectedComponent.getArguments();
        ExtensionRegistry registry =
            (ExtensionRegistry) injectedComponent.parentComponent.extensionRegistryProvider.get();
        // The argument must be stored under this key, or checkState fails before parsing is
        // attempted.
        Preconditions.checkState(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
            "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        // Parsed with the default instance as prototype and the component's extension registry.
        DialogArgs args = (DialogArgs) IntentUtils.getProto(
            arguments, "TIKTOK_FRAGMENT_ARGUMENT", DialogArgs.DEFAULT_INSTANCE, registry);
        // getClass throws a NullPointerException if parsing yielded null, so the peer never
        // receives null args.
        args.getClass();
        ConsentController dialogBuilder = (ConsentController) injectedComponent.dialogBuilderProvider.get();
        Refresher refresher = (Refresher) injectedComponent.activityComponent.refresherProvider.get();
        peer = new MemberModerationDialogPeer(args, dialogBuilder, refresher);
        super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
      }

      // register fragment callbacks
      Fragment parent = parentFragment;
      // Inherits the parent fragment's trace parent only when the parent is Tracked and none is
      // set yet.
      if (parent instanceof Tracked && tracer.traceParent == null) {
        tracer.setTraceParent(((Tracked) parent).getTraceParent(), true);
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSection();
    LayoutInflater inflater;
    try {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a WrappedContext makes views inflated by this fragment see the
      // wrapped context.
      inflater = layoutInflater.cloneInContext(new WrappedContext(this, layoutInflater));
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
  public void onActivityCreated(Bundle savedInstanceState) {
    tracer.beginSection();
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
  public void onLowMemory() {
    tracer.beginSection();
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
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Try-with-resources closes the scope on both normal and exceptional exit, the same effect as
    // the manual pattern.
    try (TraceScope scope = tracer.beginScope()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onStart() {
    try (TraceScope scope = tracer.beginScope()) {
      super.onStart();
    }
  }

  @Override
  public void onResume() {
    tracer.beginSection();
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
  public void onPause() {
    try (TraceScope scope = tracer.beginScope()) {
      super.onPause();
    }
  }

  @Override
  public void onStop() {
    try (TraceScope scope = tracer.beginScope()) {
      super.onStop();
    }
  }

  @Override
  public void createAnimation(int w, int h) {
    tracer.beginSection();
    TraceSection.end();
  }

  @Override
  public void onDestroyView() {
    try (TraceScope scope = FragmentTracer.beginThreadScope()) {
      super.onDestroyView();
    }
  }

  @Override
  public void onDestroy() {
    try (TraceScope scope = tracer.beginScope()) {
      super.onDestroy();
      // Set only after super.onDestroy returns, so getPeer still works during the super call.
      destroyed = true;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    tracer.beginSection();
    try {
      super.onSaveInstanceState(outState);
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
  public boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope scope = tracer.beginScope()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void k() {
    tracer.beginSection();
    try {
      super.k();

      // The dialog start is marked on every call, but the async mark is made only in dialog mode.
      TraceMarkers.markDialogStart(this);
      // When shown as a dialog, the root view is bound here instead of in onViewCreated.
      if (showsDialog) {
        if (!viewBound) {
          // The decor view of the dialog window serves as the root in dialog mode.
          View rootView = getDialog().getWindow().getDecorView();

          WrappedContext rootViewHolder = Preconditions.viewHolderFor(getContext());
          rootViewHolder.view = rootView;

          SquareUtils2.registerModerationListener(this, getPeer());

          viewBound = true;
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
  public void onDismiss(DialogInterface dialog) {
    try (TraceScope scope = tracer.beginScope()) {
      super.onDismiss(dialog);
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    tracer.beginScope().close();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The super result is discarded; the returned dialog comes from the peer's builder.
    super.onCreateDialog(savedInstanceState);
    MemberModerationDialogPeer listener = getPeer();
    // The builder belongs to the peer, so every call reconfigures the same instance before create.
    Object builder = listener.dialogBuilder;
    String title = listener.args.title;
    ConsentController dialogBuilder = (ConsentController) builder;
    dialogBuilder.setTitle(title);
    // The positive button takes a string resource id, while the negative one uses the platform
    // cancel string.
    dialogBuilder.setPositiveButton(2132019956);
    dialogBuilder.setMessage(listener.args.message);
    dialogBuilder.setNegativeButton(android.R.string.cancel);
    return ((ConsentController) builder).create();
  }

  @Override
  public void startActivity(Intent intent) {
    // The trace is attached to the intent only when shouldLog accepts it for the application
    // context.
    if (AndroidUtil.shouldLog(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  public void launchActivity(Intent intent) {
    if (AndroidUtil.shouldLog(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    // Goes through the overridden startActivity above.
    startActivity(intent);
  }

  @Override
  @Deprecated
  public Context getWrappedContext() {
    // The wrapper is built once around the context super returns at first call; later calls return
    // the same object.
    if (wrappedContext == null) {
      wrappedContext = new WrappedContext(this, super.getContext());
    }
    return wrappedContext;
  }

  @Override
  public Context getContext() {
    Context superContext = super.getContext();
    // Returns null while detached, otherwise the cached wrapper rather than the raw context.
    return superContext != null ? getWrappedContext() : null;
  }

  @Override
  public Locale getLocale() {
    return AndroidUtil.localeOf(this);
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  public final Class getPeerClass() {
    return MemberModerationDialogPeer.class;
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }

  @Override
  public final void setTraceParent(TraceNode callbacks, boolean force) {
    tracer.setTraceParent(callbacks, force);
  }

  @Override
  public final MemberModerationDialogPeer getPeer() {
    // Throws before the first attach has built the peer, and again once onDestroy has run.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }
}

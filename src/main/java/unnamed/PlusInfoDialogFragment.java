/*
 * Hosts the plus info dialog as a fragment. Each lifecycle callback runs inside a trace section or
 * scope on the fragment's tracer. The first onAttach(Context) builds a PlusInfoDialogPeer from the
 * injected component and from the InfoDialogFragmentArgument stored under
 * "TIKTOK_FRAGMENT_ARGUMENT", and onCreateDialog then uses that peer's formatter, metadata and
 * ConsentController to build the dialog. The peer's view is registered once per created view: in
 * onViewCreated when the fragment is not shown as a dialog, and in k() when it is. getPeer works
 * only between peer creation and onDestroy.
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
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

import java.util.Locale;

public final class PlusInfoDialogFragment extends ComponentFragment4 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
  /**
   * Cached WrappedContext. getWrappedContext builds it on first use, and it stays set from then
   * on.
   */
  private Context context;
  /**
   * Assigned only in onAttach(Context), and only while still null, so one peer serves the whole
   * life of the instance.
   */
  private PlusInfoDialogPeer peer;
  /**
   * Guards the view-holder and adapter registration so it runs once per view. onCreateView clears
   * it, so a recreated view is registered again.
   */
  private boolean peerViewAttached;
  /**
   * Set once onDestroy's super call returns. After that, getPeer throws and onAttach(Context)
   * refuses to run.
   */
  private boolean destroyed;
  /**
   * Returned by getLifecycle, and handed together with tracer to the TracedFragmentLifecycle
   * observer added in onAttach(Context).
   */
  private final LifecycleTracer tracedLifecycle = new LifecycleTracer(this);
  private final FragmentTracer tracer = new FragmentTracer(this);

  @Deprecated
  public PlusInfoDialogFragment() {
    // The constructor does nothing but check that it runs on the main thread.
    ActivityUtil.checkMainThread();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.beginSection();
    View v;
    try {
      v = super.onCreateView(inflater, container, savedInstanceState);
      // Cleared only after the super call succeeds, so that the next onViewCreated or k()
      // registers this fresh view.
      peerViewAttached = false;
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    // On success the section is closed before the view is returned.
    TraceSection.end();
    return v;
  }

  @Override
  public final void W(Bundle savedInstanceState) {
    // Same section pattern around the inherited W call.
    tracer.beginSection();
    try {
      super.W(savedInstanceState);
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
    // Scope-based form of the same pattern: the returned TraceScope is closed on both the failing
    // and the normal path.
    final TraceScope ts = tracer.beginScope();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      try {
        ts.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    ts.close();
  }

  @Override
  public final void onAttach(Activity activity) {
    // This overload only traces the inherited call. Building the peer happens in
    // onAttach(Context).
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
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // The inherited dialog is discarded; the returned dialog comes from the peer's
    // ConsentController.
    super.onCreateDialog(savedInstanceState);
    PlusInfoDialogPeer peer = getPeer();
    // Click handler tied to the peer. It is passed to format below, so the formatted header text
    // can call back into the peer.
    SpanClickListener2 clickHandler = new SpanClickListener2(peer, 1);
    // peer.lifecycleCallbacks is this fragment, because onAttach(Context) built the peer with it,
    // so this context is the fragment's wrapped context.
    Context context = ((Fragment) peer.lifecycleCallbacks).getContext();
    // The fragment's current view is passed as the inflation root.
    View dialogView = LayoutInflater.from(context).inflate(2131624146, (ViewGroup) ((Fragment) peer.lifecycleCallbacks).getView());
    TextView infoText = (TextView) dialogView.findViewById(R.id.plus_info_dialog_body);
    // TextView routes touches to spans only through a movement method, so without this line the
    // formatted header could not react to clickHandler.
    infoText.setMovementMethod(MovementMethods.INSTANCE);
    TextFormatter contentView = (TextFormatter) peer.contentView;
    PageMetadata pageMetadata = (PageMetadata) peer.context;
    TextValue2 header = pageMetadata.header;
    // A missing header falls back to TextValue2.DEFAULT_INSTANCE, so format is never given null.
    if (header == null) {
      header = TextValue2.DEFAULT_INSTANCE;
    }
    CharSequence charSequence = contentView.format(header, clickHandler);
    infoText.setText(charSequence);
    Object fragmentView = peer.fragmentView;
    // peer.fragmentView is the ConsentController injected in onAttach(Context). It is given the
    // inflated view and the platform OK button before create() builds the dialog.
    ConsentController builder = (ConsentController) fragmentView;
    builder.setView(dialogView);
    builder.setPositiveButton(android.R.string.ok);
    return ((ConsentController) fragmentView).create();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    final TraceScope ts = tracer.beginScope();
    boolean handled;
    try {
      // The result is captured inside the try so the scope is closed before it is returned.
      handled = super.onOptionsItemSelected(item);
    } catch (Throwable e) {
      try {
        ts.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    ts.close();
    return handled;
  }

  @Override
  public final void startActivity(Intent intent) {
    // Only intents aimed at this app's own package get the trace attached. Any other intent starts
    // unchanged.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public final void createAnimation(int w, int h) {
    // w and h are ignored. The method only opens a section and ends it at once.
    tracer.beginSection();
    TraceSection.end();
  }

  @Override
  public final PlusInfoDialogPeer getPeer() {
    PlusInfoDialogPeer pd = peer;
    // Example: a call before onAttach(Context) fails with "before initialized", while a call after
    // onDestroy fails with "after destroyed" even though peer is still set.
    if (pd == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return pd;
  }

  @Override
  public final void aa() {
    // Scope pattern around the inherited aa call.
    final TraceScope ts = tracer.beginScope();
    try {
      super.aa();
    } catch (Throwable e) {
      try {
        ts.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    ts.close();
  }

  @Override
  public final void ab() {
    // Section pattern around the inherited ab call.
    tracer.beginSection();
    try {
      super.ab();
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
  public final void ae() {
    // Scope pattern around the inherited ae call.
    final TraceScope ts = tracer.beginScope();
    try {
      super.ae();
    } catch (Throwable e) {
      try {
        ts.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    ts.close();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      // Only a fragment not shown as a dialog registers here. Dialog mode registers in k() with
      // the window's decor view instead.
      if (!showsDialog && !peerViewAttached) {
        // The view is stored in the view holder before registerAdapters runs. registerAdapters
        // goes through getPeer, so it needs a peer built by onAttach(Context).
        Preconditions.viewHolderFor(getContext()).view = view;
        CommonUtils.registerAdapters(this, getPeer());
        peerViewAttached = true;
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
  public final void as(Intent intent) {
    // Same own-package check as startActivity. The intent then goes through this class's
    // startActivity override, which makes the check again.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    startActivity(intent);
  }

  @Override
  public final void e() {
    // Unlike the other wrappers, this one opens a thread scope through FragmentTracer's static
    // method, not through the instance tracer.
    final TraceScope ts = FragmentTracer.beginThreadScope();
    try {
      super.e();
    } catch (Throwable e) {
      try {
        ts.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    ts.close();
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Built on first call around the inherited context. Every later call returns the same object.
    if (context == null) {
      context = new WrappedContext(this, super.getContext());
    }
    return context;
  }

  @Override
  public final void onAttach(Context context) {
    tracer.beginSection();
    try {
      // A destroyed instance cannot be attached again; this check runs before the inherited
      // attach.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built only on the first attach, so the injection below and the lifecycle
      // observer happen once per instance.
      if (peer == null) {
        Object component;
        try {
          // A ClassCastException here is rethrown as IllegalStateException, with the cast error
          // kept as its cause.
          component = generatedComponent();
        }
        catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        Bundle arguments = ((FragmentComponent) component).getArguments();
        ExtensionRegistry registry = (ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.get();
        // Precondition: the fragment arguments must contain the proto under this key, or
        // construction stops here.
        Preconditions.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        // The proto is read from the arguments, using the default instance as the message type and
        // the injected registry for extensions.
        InfoDialogFragmentArgument argument = (InfoDialogFragmentArgument) IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", InfoDialogFragmentArgument.DEFAULT_INSTANCE, registry);
        Fragment parent = ((FragmentComponent) component).fragment;
        // The component's fragment must be a PlusInfoDialogFragment. Any other type ends attach
        // with a wrong-type message.
        if (!(parent instanceof PlusInfoDialogFragment)) {
          throw new IllegalStateException(Utils.wrongTypeMessage(parent, PlusInfoDialogPeer.class, "Attempt to inject a Fragment wrapper of type "));
        }
        PlusInfoDialogFragment f = (PlusInfoDialogFragment) parent;
        ConsentController dialogBuilder = (ConsentController) ((FragmentComponent) component).dialogBuilderProvider.get();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) ((FragmentComponent) component).appComponent.imageRequestFactoryProvider.get();
        VisualElementsDialogMixin mixin = (VisualElementsDialogMixin) ((FragmentComponent) component).visualElementsDialogMixinProvider.get();
        TracingContext tracingContext = (TracingContext) ((FragmentComponent) component).activityComponent.tracingContextProvider.get();
        TextFormatter textFormatter = (TextFormatter) ((FragmentComponent) component).appComponent.textFormatterProvider.get();
        CommentActionPresenter commentActionPresenter = (CommentActionPresenter) ((FragmentComponent) component).commentActionPresenterProvider.get();
        // The peer receives this fragment, the dialog builder and the formatter that
        // onCreateDialog later reads back from its fields.
        peer = new PlusInfoDialogPeer(argument, f, dialogBuilder, imageRequestFactory, mixin, tracingContext, textFormatter);
        // Added in the same branch that builds the peer, so the observer is registered only once.
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, tracedLifecycle));
      }
      Fragment parentFragment = this.parentFragment;
      if (parentFragment instanceof Tracked) {
        FragmentTracer traceManager = tracer;
        // A trace parent is copied from a traced parent fragment only when none is set yet, so an
        // existing parent is kept.
        if (traceManager.traceParent == null) {
          traceManager.setTraceParent(((Tracked) parentFragment).getTraceParent(), true);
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSection();
    LayoutInflater inflater;
    try {
      LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a WrappedContext, so views inflated through this fragment see
      // the wrapped context.
      inflater = superLayoutInflater.cloneInContext(new WrappedContext(this, superLayoutInflater));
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
  public final void g(Bundle savedInstanceState) {
    // Section pattern around the inherited g call.
    tracer.beginSection();
    try {
      super.g(savedInstanceState);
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
  public final void gl() {
    // Scope pattern around the inherited gl call.
    final TraceScope ts = tracer.beginScope();
    try {
      super.gl();
    } catch (Throwable e) {
      try {
        ts.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    ts.close();
  }

  @Override
  public final void onDestroy() {
    final TraceScope ts = tracer.beginScope();
    try {
      super.onDestroy();
      // Set only after the super call returns normally. If onDestroy's super call throws, the flag
      // stays false.
      destroyed = true;
    } catch (Throwable e) {
      try {
        ts.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    ts.close();
  }

  @Override
  public final Context getContext() {
    // Returns null while the inherited context is null, and otherwise returns the single cached
    // WrappedContext.
    return super.getContext() == null ? null : getWrappedContext();
  }

  @Override
  public final void gp() {
    // Section pattern around the inherited gp call.
    tracer.beginSection();
    try {
      super.gp();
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
  public final void j(Bundle outState) {
    // Section pattern around the inherited j call, which receives the outState bundle.
    tracer.beginSection();
    try {
      super.j(outState);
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
  public final void k() {
    tracer.beginSection();
    try {
      super.k();
      // The dialog start is marked after the inherited k call, whether or not the fragment is
      // shown as a dialog.
      TraceMarkers.markDialogStart(this);
      if (showsDialog) {
        if (!peerViewAttached) {
          // In dialog mode, the decor view of the dialog's window takes the place of the created
          // view used in onViewCreated.
          View view = getDialog().getWindow().getDecorView();
          Preconditions.viewHolderFor(getContext()).view = view;
          CommonUtils.registerAdapters(this, getPeer());
          peerViewAttached = true;
        }
        // The async marker is recorded only in dialog mode, after registration.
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
  public final void onCancel(DialogInterface dialog) {
    // Opens a trace scope and closes it at once; no other work is done.
    tracer.beginScope().close();
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    // Scope pattern around the inherited dismiss handling.
    final TraceScope ts = tracer.beginScope();
    try {
      super.onDismiss(dialog);
    } catch (Throwable e) {
      try {
        ts.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    ts.close();
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    // The component manager is built from this fragment through TikTokFragmentPeer.forFragment.
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final Class getPeerClass() {
    // Reports the peer type that getPeer returns.
    return PlusInfoDialogPeer.class;
  }

  @Override
  public final TraceNode getTraceParent() {
    // The tracer's current trace parent, which stays null until onAttach(Context) or
    // setTraceParent assigns one.
    Object host = tracer.traceParent;
    return (TraceNode) host;
  }

  @Override
  public final Locale getLocale() {
    // The locale is read through ActivityUtil from this fragment.
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode traceEvent, boolean isTraceEnabled) {
    // Delegates to the tracer, the same store that onAttach(Context) fills from a traced parent
    // fragment.
    tracer.setTraceParent(traceEvent, isTraceEnabled);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    // The same tracedLifecycle that onAttach(Context) hands to TracedFragmentLifecycle.
    return tracedLifecycle;
  }
}

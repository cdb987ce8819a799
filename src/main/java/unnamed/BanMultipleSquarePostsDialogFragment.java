/*
 * Hosts the moderation dialog. On first attach it reads ModerationDialogArgs from the fragment
 * arguments and builds a ModerationDialogPeer, and a(Bundle) later turns the peer's args into a
 * dialog through the peer's builder. Nearly every lifecycle override runs its superclass call
 * inside a trace section or scope from traceManager, so the work is attributed to this fragment's
 * trace. The peer is usable only between that first attach and gm(), which sets destroyed; after
 * that both getPeer and any reattach throw. The view holder is wired once per created view, either
 * from onViewCreated or from k() when shown as a dialog.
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

/** Dialog fragment that shows a moderation dialog built from {@link ModerationDialogArgs}. */
public final class BanMultipleSquarePostsDialogFragment
    extends ComponentManagerFragment
    implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

  @Override
  public Class getPeerClass() {
    return ModerationDialogPeer.class;
  }

  /**
   * Opens and closes the trace sections and scopes around each lifecycle call, and holds the trace
   * parent that getTraceParent returns.
   */
  private final FragmentTracer traceManager = new FragmentTracer(this);
  /**
   * Whether the current view has been handed to the view holder and the moderation info listener
   * registered.
   */
  private boolean injected;

  private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);

  /**
   * Built once in onAttach(Context) and kept across later attaches; read only through getPeer.
   */
  private ModerationDialogPeer peer;

  /**
   * Set after gm() finishes; from then on getPeer and any further attach throw.
   */
  private boolean destroyed;

  @Deprecated
  public BanMultipleSquarePostsDialogFragment() {
    ActivityUtil.checkMainThread();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    traceManager.beginSection();
    View superResult;
    // The section is closed on both paths. If closing fails while an exception is already in
    // flight, that failure is attached as suppressed, so the original error is the one rethrown.
    // The other section-wrapped overrides follow the same pattern.
    try {
      superResult = super.onCreateView(inflater, container, savedInstanceState);
      // Cleared after the superclass builds a new view, so onViewCreated or k() wires the new view
      // instead of skipping it.
      injected = false;
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
    return superResult;
  }

  @Override
  public void W(Bundle savedInstanceState) {
    traceManager.beginSection();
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
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope traceScope = traceManager.beginScope()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onAttach(Activity activity) {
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
  public final LifecycleTracer getLifecycle() {
    return lifecycleCallbacks;
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope traceScope = traceManager.beginScope()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void startActivity(Intent intent) {
    // Only intents that resolve to this app's own package carry the trace; other intents start
    // unchanged.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public void as(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    // startActivity checks the package again before starting the intent.
    startActivity(intent);
  }

  @Override
  public void createAnimation(int requestCode, int options) {
    traceManager.beginSection();
    TraceSection.end();
  }

  @Override
  public void aa() {
    try (TraceScope traceScope = traceManager.beginScope()) {
      super.aa();
    }
  }

  @Override
  public void ab() {
    traceManager.beginSection();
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
  public void ae() {
    try (TraceScope traceScope = traceManager.beginScope()) {
      super.ae();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    traceManager.beginSection();
    try {
      // Embedded case only: when shown as a dialog, the view holder must point at the dialog's
      // decor view, which k() sets instead.
      if (!showsDialog && !injected) {
        Preconditions.viewHolderFor(getContext()).view = view;
        SquareUtils2.registerModerationInfoListener(this, getPeer());
        injected = true;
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

  private WrappedContext wrappedContext;

  @Override
  @Deprecated
  public Context getWrappedContext() {
    // Created once around the component context and reused by every later getContext call.
    if (wrappedContext == null) {
      wrappedContext = new WrappedContext(this, super.getContext());
    }
    return wrappedContext;
  }

  @Override
  public Context getContext() {
    // Returns null while detached instead of building a wrapper around a null base context.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  public void e() {
    try (TraceScope traceScope = FragmentTracer.beginThreadScope()) {
      super.e();
    }
  }

  @Override
  public void onAttach(Context context) {
    traceManager.beginSection();
    try {
      // A destroyed fragment is never reattached; the framework must attach a fresh instance.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.onAttach(context);

      // Peer construction runs only on the first attach; later attaches keep the existing peer and
      // its lifecycle observer.
      if (peer == null) {
        Object component;
        try {
          component = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }

        Bundle bundle = ((FragmentComponent) component).getArguments();

        Object defaultInstance =
            ((ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.get());

        // The fragment must be created with a proto argument; without this key it fails here
        // rather than later on null args.
        Checks.checkArgument(
            bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
            "Proto @Argument for Fragment could not be found. @Arguments must be provided using"
                + " the Fragment#create(MessageLite argument) overload.");

        ModerationDialogArgs args = (ModerationDialogArgs) IntentUtils.getProto(
            bundle,
            "TIKTOK_FRAGMENT_ARGUMENT",
            ModerationDialogArgs.DEFAULT_INSTANCE,
            (ExtensionRegistry) defaultInstance);
        // Throws NullPointerException if the parsed args are null, before the peer is built.
        args.getClass();

        ConsentController builder =
            (ConsentController) ((FragmentComponent) component).dialogBuilderProvider.get();
        Object context1 = ((FragmentComponent) component).appComponent.applicationContext.instance;

        peer = new ModerationDialogPeer(args, builder, (Context) context1);
        // Registered once, together with the peer, so lifecycle events are traced through the same
        // manager and callbacks.
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(traceManager, lifecycleCallbacks));
      }

      if (parentFragment instanceof Tracked) {
        // Adopt the parent fragment's trace unless this fragment already has one.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    traceManager.beginSection();
    LayoutInflater inflater;
    try {
      LayoutInflater superResult = super.onGetLayoutInflater(savedInstanceState);
      // The superclass inflater is already cloned into the component context; this second clone
      // wraps it again, so inflated views see this fragment's WrappedContext.
      inflater = superResult.cloneInContext(new WrappedContext(this, superResult));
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
  public void g(Bundle outState) {
    traceManager.beginSection();
    try {
      super.g(outState);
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
  public void gl() {
    try (TraceScope traceScope = traceManager.beginScope()) {
      super.gl();
    }
  }

  @Override
  public void gm() {
    try (TraceScope traceScope = traceManager.beginScope()) {
      super.gm();
      // Set only after the superclass call returns; if that call throws, the fragment is not
      // marked destroyed.
      destroyed = true;
    }
  }

  @Override
  public void gp() {
    traceManager.beginSection();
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
  public void j(Bundle outState) {
    traceManager.beginSection();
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
  public void k() {
    traceManager.beginSection();
    try {
      super.k();
      TraceMarkers.markDialogStart(this);
      if (showsDialog) {
        // Dialog counterpart of the wiring in onViewCreated: the dialog window's decor view is
        // used as the view.
        if (!injected) {
          View parentView = getDialog().getWindow().getDecorView();
          Preconditions.viewHolderFor(getContext()).view = parentView;
          SquareUtils2.registerModerationInfoListener(this, getPeer());
          injected = true;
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
  public ModerationDialogPeer getPeer() {
    // Fails fast both before the first attach and after gm(); callers may use the peer only within
    // that span.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    traceManager.beginScope().close();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    try (TraceScope traceScope = traceManager.beginScope()) {
      super.onDismiss(dialog);
    }
  }

  @Override
  public Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode callback, boolean enableTracing) {
    traceManager.setTraceParent(callback, enableTracing);
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.traceManager.traceParent;
  }

  @Override
  public Dialog a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    ModerationDialogPeer peer = getPeer();

    // Every variant gets the args' title, the subtitle as its message, and a cancel button.
    peer.builder.setTitle(peer.args.title);
    peer.builder.setMessage(peer.args.subtitle);
    peer.builder.setNegativeButton(android.R.string.cancel);

    // Only normalized position 4 gets the custom layout and is kept in peer.dialog. Every other
    // value gets a positive button instead and is returned without being stored, so peer.dialog
    // keeps its previous value.
    switch (Utils.normalizeEnum(peer.args.position)) {
      case 4:
        peer.builder.setView(2131624028);
        peer.dialog = peer.builder.create();
        return peer.dialog;

      default:
        peer.builder.setPositiveButton(peer.resources.getString(2132019959));
        return peer.builder.create();
    }
  }
}

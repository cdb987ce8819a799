/*
 * Dialog fragment for a card's accessibility menu. It wraps each lifecycle callback in a trace
 * section or scope from its FragmentTracer and ends it whether the superclass returns or throws.
 * On first attach it reads the card proto from the fragment arguments and maps each card type to
 * its label provider. It then builds a Peer, which fills the BottomSheetManager with the menu
 * options, and onCreateView asks that manager for the view. getPeer fails before that attach and
 * after gm() marks the fragment destroyed, and a destroyed fragment cannot be attached again.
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
 * Dialog fragment that shows the accessibility menu for a card.
 */
public final class MenuFragment extends InjectableFragment12 implements PeerAware,
    ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
  /**
   * Lazily built WrappedContext, returned by getWrappedContext and, through it, by getContext.
   */
  private Context context;
  /**
   * Set once gm() returns. After that, getPeer and onAttach(Context) both throw.
   */
  private boolean destroyed;
  /**
   * Built on the first onAttach(Context) and null until then.
   */
  private Peer peer;
  /**
   * Returned by getLifecycle and paired with tracer in the TracedFragmentLifecycle observer added
   * on first attach.
   */
  private final LifecycleTracer traceLifecycle = new LifecycleTracer(this);
  /**
   * Opens the trace sections and scopes around callbacks and holds the trace parent.
   */
  private final FragmentTracer tracer = new FragmentTracer(this);


  /**
   * Creates a MenuFragment.
   */
  @Deprecated
  public MenuFragment() {
    // The fragment must be constructed on the main thread.
    ActivityUtil.checkMainThread();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The scope is closed on both the normal and the failing path. A failure while closing during
    // an exception is added as suppressed, so the original error still propagates. The other
    // scope- and section-wrapped callbacks below follow the same pattern.
    final TraceScope scope = this.tracer.beginScope();
    boolean handled;
    try {
      handled = super.onOptionsItemSelected(item);
    } catch (Throwable th) {
      try {
        scope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    scope.close();
    return handled;
  }

  @Override
  public final void createAnimation(int w, int h) {
    // Opens a section and ends it at once, without calling the superclass.
    this.tracer.beginSection();
    TraceSection.end();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSection();
    LayoutInflater inflater;
    try {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Cloning makes views inflated here get a WrappedContext built from this fragment and the
      // superclass inflater.
      inflater = result.cloneInContext(new WrappedContext(this, result));
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
    return inflater;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Only opens and closes a trace scope; the superclass onCancel is not called.
    this.tracer.beginScope().close();
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    final TraceScope scope = this.tracer.beginScope();
    try {
      super.onDismiss(dialog);
    } catch (Throwable th) {
      try {
        scope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    scope.close();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      super.onViewCreated(view, savedInstanceState);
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
  public final void gm() {
    final TraceScope scope = this.tracer.beginScope();
    try {
      super.gm();
      // The destroyed flag is set only if the superclass call succeeds.
      this.destroyed = true;
    } catch (Throwable th) {
      try {
        scope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    scope.close();
  }

  @Override
  public final void setTraceParent(TraceNode component, boolean allowReset) {
    this.tracer.setTraceParent(component, allowReset);
  }

  @Override
  public final void gl() {
    final TraceScope scope = this.tracer.beginScope();
    try {
      super.gl();
    } catch (Throwable th) {
      try {
        scope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    scope.close();
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return this.traceLifecycle;
  }


  @Override
  public final void gp() {
    this.tracer.beginSection();
    try {
      super.gp();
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
    // A trace is attached only when ActivityUtil.isIntentForPackage matches the intent against the
    // application context.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

    @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void g(Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      super.g(savedInstanceState);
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
  @Deprecated
  public final Context getWrappedContext() {
    // The wrapper is created on the first call from the superclass context and reused afterwards.
    if (this.context == null) {
      this.context = new WrappedContext(this, super.getContext());
    }
    return this.context;
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    // Supplies the manager that InjectableFragment12.generatedComponent creates lazily.
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final void W(Bundle savedInstanceState) {
    this.tracer.beginSection();
    try {
      super.W(savedInstanceState);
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
  public final void ab() {
    tracer.beginSection();
    try {
      super.ab();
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
    this.tracer.beginSection();
    try {
      super.k();
      // This needs the peer, so it can only run after onAttach(Context) has built it. The dialog
      // is reached through the peer's fragment field.
      Fragment fragment = (Fragment) getPeer().fragment;
      Dialog dialog = fragment.f;
      // Touches outside the dialog do not cancel it.
      dialog.setCanceledOnTouchOutside(false);
      View parentContainer = dialog.findViewById(R.id.hub_fragment_parent_container);
      // The container may be absent. When it is present, it becomes an accessibility live region
      // with mode value 2.
      if (parentContainer != null) {
        AccessibilityUtils.setAccessibilityLiveRegion(parentContainer, 2);
      }
      TraceMarkers.markDialogStart(this);
      // The async start marker is added only when the fragment shows as a dialog.
      if (showsDialog) {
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

  @Override
  public final void ae() {
    final TraceScope scope = this.tracer.beginScope();
    try {
      super.ae();
    } catch (Throwable th) {
      try {
        scope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    scope.close();
  }

  @Override
  public final Class<?> getPeerClass() {
    return Peer.class;
  }

  @Override
  public final void aa() {
    final TraceScope scope = this.tracer.beginScope();
    try {
      super.aa();
    } catch (Throwable th) {
      try {
        scope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    scope.close();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    final TraceScope scope = this.tracer.beginScope();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable th) {
      try {
        scope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    scope.close();
  }

  @Override
  public final void onAttach(Activity activity) {
    this.tracer.beginSection();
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
  public final void onAttach(Context context) {
    this.tracer.beginSection();
    try {
      // Attaching again after gm() is rejected before any superclass work.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built only on the first attach, so a later attach before destruction keeps the
      // existing peer and observer.
      if (this.peer == null) {
        Object generated;
        try {
          generated = this.generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        FragmentComponent component = (FragmentComponent) generated;
        Fragment fragment = component.fragment;
        // The component's fragment must be a MenuFragment, or no peer can be built.
        if (!(fragment instanceof MenuFragment)) {
          throw new IllegalStateException(Utils.wrongTypeMessage(fragment, Peer.class, "Attempt to inject a Fragment wrapper of type "));
        }
        MenuFragment menuFragment = (MenuFragment) fragment;
        menuFragment.getClass();
        Bundle args = component.getArguments();
        ExtensionRegistry registry = (ExtensionRegistry) component.parentComponent.extensionRegistryProvider.get();
        // The card must be stored under TIKTOK_FRAGMENT_ARGUMENT. It is parsed with the
        // component's extension registry, using PageRequest.defaultInstance as the prototype.
        Checks.checkArgument(args.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        PageRequest card = (PageRequest) IntentUtils.getProto(args, "TIKTOK_FRAGMENT_ARGUMENT", PageRequest.defaultInstance, registry);
        card.getClass();
        // Peer looks up the card's type in this map and uses the CARD_TYPE_UNKNOWN entry when the
        // type is not recognised.
        ImmutableMapBuilder builder = ImmutableMap.builder();
        builder.put(CardType.CARD_TYPE_UNKNOWN, component.unknownCardLabels);
        builder.put(CardType.BASIC, component.basicCardLabels);
        builder.put(CardType.PLUS_ENTITY_PREVIEW_CARD, component.entityPreviewCardLabels);
        builder.put(CardType.MEDIA, component.mediaCardLabels);
        builder.put(CardType.PLUS_MEDIA_CARD, component.plusMediaCardLabels);
        builder.put(CardType.POLL, component.pollCardLabels);
        builder.put(CardType.SOCIAL_POST, component.socialPostCardLabels);
        ImmutableMap map = builder.build();
        BottomSheetManager manager = (BottomSheetManager) component.bottomSheetManagerProvider.get();
        this.peer = new Peer(menuFragment, card, map, manager);
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.traceLifecycle));
      }
      Fragment parent = parentFragment;
      // Takes the trace parent from a Tracked parent fragment, but only while none is set yet.
      if (parent instanceof Tracked) {
        FragmentTracer tracer = this.tracer;
        if (tracer.traceParent == null) {
          tracer.setTraceParent(((Tracked) parent).getTraceParent(), true);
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

  /**
   * Returns the Peer instance for this Fragment.
   */
  @Override
  public final Peer getPeer() {
    // A peer that was never built is reported before destruction is checked.
    if (this.peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return this.peer;
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.tracer.beginSection();
    View view;
    try {
      // The superclass view is discarded, and the view returned is the one the bottom sheet
      // manager creates.
      super.onCreateView(inflater, container, savedInstanceState);
      view = ((BottomSheetManager) this.getPeer().bottomSheet).createView(inflater, container);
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
  public final android.content.Context getContext() {
    // Returns null with no host context. Otherwise it returns this class's cached wrapped context
    // instead of InjectableFragment12's wrapper.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  public final void e() {
    // Uses a thread-level scope instead of this fragment's tracer.
    final TraceScope scope = FragmentTracer.beginThreadScope();
    try {
      super.e();
    } catch (Throwable th) {
      try {
        scope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    scope.close();
  }

  @Override
  public final void j(Bundle outState) {
    this.tracer.beginSection();
    try {
      super.j(outState);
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
  public final void as(Intent intent) {
    // Attaches a trace under the same package check as startActivity, then delegates to
    // startActivity, which checks again.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    startActivity(intent);
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }
}

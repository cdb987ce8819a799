/*
 * Fragment for the squares screen that owns a SquaresDatabaseHelper peer and wraps its lifecycle
 * callbacks in trace sections. On its first attach it builds the component and reads the proto
 * arguments from the bundle. It then creates a SquaresController from the activity, the media
 * loader and a static maps key, constructs the peer and registers a traced lifecycle observer.
 * getPeer works only between that attach and onDestroy. Contexts and layout inflaters it hands out
 * are wrapped in the component context and a WrappedContext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SquaresFragment extends FragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

  private SquaresDatabaseHelper peer;
  private Context context;
  /**
   * Set only in onDestroy; once it is true, getPeer and any further onAttach throw.
   */
  private boolean attached;
  private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);

  @Deprecated
  public SquaresFragment() {
    // Construction must happen on the main thread.
    ActivityUtil.checkMainThread();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.beginSection();
    View view;
    // If the body throws, the section is still ended, and any failure while ending it is added as
    // suppressed, so the original exception is the one rethrown.
    try {
      callSuperOnCreateView(inflater, container, savedInstanceState);
      // Called for its checks: creating the view fails early with IllegalStateException if the
      // peer is not built yet or the fragment was destroyed.
      getPeer();
      view = inflater.inflate(R.layout.fragment_squares, container, false);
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
  public final void onAttach(Activity activity) {
    tracer.beginSection();
    // Same trace pattern as onCreateView, around the base attach that checks the activity and
    // creates the component.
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

  public final void startActivityChecked(Intent intent) {
    // Attaches the current trace only to intents aimed at this app's own package.
    if (ActivityUtil.isIntentForPackage(
        intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public final void startActivity(Intent intent) {
    if (ActivityUtil.isIntentForPackage(
        intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    // After the same check, control passes to startActivityChecked, which checks again and then
    // calls the framework's startActivity.
    startActivityChecked(intent);
  }

  @Deprecated
  @Override
  public final Context getWrappedContext() {
    // Created once and cached, so later calls return the same wrapper.
    if (this.context == null) {
      this.context = new WrappedContext(this, super.getContext());
    }
    return this.context;
  }

  @Override
  public final void onAttach(Context context) {
    tracer.beginSection();
    try {
      // attached is set by onDestroy, so this rejects reattaching an instance that has been
      // destroyed.
      if (this.attached) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.onAttach(context);
      // The peer is built once; a later attach before destroy reuses it and does not add a second
      // observer.
      if (this.peer == null) {
        Object component;
        
        try {
          component = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in "
                  + "your @TestRoot, check that you're not missing the one for this class.", e);
        }

        Bundle bundle = ((FragmentComponent) component).getArguments();
        ExtensionRegistry registry =
            (ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.get();
        // The arguments must be stored under this bundle key; parsing uses the app's extension
        // registry so that extensions in the message are read.
        Checks.checkState(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                "Proto @Argument for Fragment could not be found. @Arguments must be provided"
                        + " using the Fragment#create(MessageLite argument) overload.");
        SquaresFragmentArgs args = (SquaresFragmentArgs) IntentUtils.getProto(
            bundle, "TIKTOK_FRAGMENT_ARGUMENT", SquaresFragmentArgs.DEFAULT_INSTANCE, registry);
        // The getClass calls act as null checks: a null args or API key throws
        // NullPointerException here rather than later.
        args.getClass();
        ListController listController = ((FragmentComponent) component).listController();
        Activity activity = ((FragmentComponent) component).activityComponent.activity();
        Object mediaLoader = ((FragmentComponent) component).appComponent.mediaLoaderProvider.get();
        String apiKey = ConfigKey.PLUS_STATICMAPS_API_KEY.value();
        apiKey.getClass();
        Optional2 apiKeyOption = Optional2.of(apiKey);
        StaticMapsKey staticMapsKey = new StaticMapsKey(apiKeyOption);
        SquaresController controller = new SquaresController(activity, (MediaLoader) mediaLoader, staticMapsKey);

        // Initialize peer
        peer = new SquaresDatabaseHelper(args, listController, controller);
        
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, lifecycleCallbacks));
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
      LayoutInflater lif = getBaseLayoutInflater(savedInstanceState);
      // Two layers: the inflater is first cloned with the component context wrapper, then cloned
      // again with a WrappedContext around that result.
      LayoutInflater componentInflater = lif.cloneInContext(ComponentContextManager.createContextWrapper(lif, this));
      inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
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
  public final void onDestroy() {
    final TraceScope traceScope = tracer.beginScope();
    try {
      callSuperOnDestroy();
      // Set after the superclass call, so code running inside callSuperOnDestroy can still reach
      // the peer.
      attached = true;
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
  public final Context getContext() {
    // Returns null while detached; otherwise the cached WrappedContext, which wraps the base
    // class's component context wrapper.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  /** Returns the peer. */
  @Override
  public final SquaresDatabaseHelper getPeer() {
    // Throws if called before the first attach built the peer or after onDestroy.
    SquaresDatabaseHelper peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (attached) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  /** Locale getter. */
  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  /** TraceContext setter. */
  @Override
  public final void setTraceParent(TraceNode traceContext, boolean isRootTrace) {
    tracer.setTraceParent(traceContext, isRootTrace);
  }

  /** Lifecycle getter. */
  @Override
  public final LifecycleTracer getLifecycle() {
    return lifecycleCallbacks;
  }

  /** Peer class getter. */
  @Override
  public final Class getPeerClass() {
    return SquaresDatabaseHelper.class;
  }

  /** TraceContext getter. */
  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }

    @Override
    protected final ComponentContextManager createComponentManager() {
      // Supplies the manager that FragmentBase.generatedComponent creates lazily and caches.
      return TikTokFragmentPeer.forFragment(this, false);
    }
}

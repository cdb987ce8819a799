/*
 * Fragment that shows one post's stream and hands its work to a PostFragmentPeer taken from the
 * dependency component. onAttach builds the peer once, and onCreate, onCreateView,
 * onActivityCreated and onViewCreated then reach it through getPeer. getPeer fails before attach
 * and after onDestroy. Most lifecycle methods run inside a tracer section that is ended on both
 * normal and exceptional exit, with any end failure added as suppressed. The contexts and layout
 * inflaters it hands out are wrapped so that views reach the component and the WrappedContext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class PostFragment extends HiltFragmentBaseSecond implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
  /**
   * Set in onDestroy; blocks later getPeer calls and any further attach.
   */
  private boolean destroyed;
  private Context context;
  private PostFragmentPeer peer;
  /**
   * Returned by getLifecycle and observed together with the tracer once the peer is built.
   */
  private final LifecycleTracer tracedLifecycle = new LifecycleTracer(this);

  @Deprecated
  public PostFragment() {
    ActivityUtil.checkMainThread();
  }

  @Deprecated
  public static PostFragment newInstance(PostFragmentArguments arguments) {
    PostFragment postFragment = new PostFragment();
    ContextUnwrapper.initializeArguments(postFragment);
    ContextUnwrapper.putArgument(postFragment, arguments);
    return postFragment;
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    this.tracer.beginSection();
    View inflate;
    try {
      callSuperOnCreateView(layoutInflater, viewGroup, bundle);
      PostFragmentPeer postFragmentPeer = this.getPeer();
      // The inflated view is not attached to the parent; its RecyclerView is stored on the peer
      // for onActivityCreated and the scroll callback.
      inflate = layoutInflater.inflate(R.layout.os_stream_post_fragment, viewGroup, false);
      postFragmentPeer.postList = (RecyclerView) inflate.findViewById(R.id.post_list);
      if (inflate == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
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
    return inflate;
  }

  @Override
  public final void onActivityCreated(Bundle bundle) {
    this.tracer.beginSection();
    try {
      callSuperOnActivityCreated(bundle);
      // Item animations are turned off for the post list.
      this.getPeer().postList.setItemAnimator(null);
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
  public final void startActivity(Intent intent) {
    // Trace data is attached only to intents aimed at this app's own package.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    this.tracer.beginSection();
    try {
      // The view is stored on the holder for this context before any listener is set.
      Preconditions.viewHolderFor(getContext()).view = view;
      PostFragmentPeer postFragmentPeer = this.getPeer();
      // Five event types are routed to the peer, with each dispatcher told apart by its code from
      // 11 to 15; all are set before the superclass call.
      Events.listen(this, EmptyRowMarker.class, new EventDispatcher(postFragmentPeer, 11));
      Events.listen(this, NoOpSource.class, new EventDispatcher(postFragmentPeer, 12));
      Events.listen(this, ActionEvent.class, new EventDispatcher(postFragmentPeer, 13));
      Events.listen(this, UrlEvent.class, new EventDispatcher(postFragmentPeer, 14));
      Events.listen(this, DeleteSuccessListener.class, new EventDispatcher(postFragmentPeer, 15));
      callSuperOnViewCreated(view, bundle);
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

  public final void startActivityTraced(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    startActivity(intent);
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Built on first use and then kept, so it wraps whatever base context existed at that time.
    if (this.context == null) {
      this.context = new WrappedContext(this, super.getContext());
    }
    return this.context;
  }

  @Override
  public final void onAttach(Context context) {
    this.tracer.beginSection();
    try {
      // A destroyed instance cannot be attached again.
      if (!this.destroyed) {
        super.onAttach(context);
        // The peer is built only on the first attach, so later attaches keep the same peer and add
        // no second lifecycle observer.
        if (this.peer == null) {
          Object component;
          try {
            component = this.generatedComponent();
          } catch (ClassCastException e) {
            throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
          }
          this.peer = ((PostFragmentPeerProvider) component).getPostFragmentPeer();
          this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.tracedLifecycle));
        }
      } else {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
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
    this.tracer.beginSection();
    LayoutInflater cloneInContext2;
    try {
      LayoutInflater baseLayoutInflater = this.getBaseLayoutInflater(bundle);
      // Two wrappings are applied: first a context wrapper for the component, then a
      // WrappedContext over that clone.
      LayoutInflater cloneInContext = baseLayoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseLayoutInflater, this));
      cloneInContext2 = cloneInContext.cloneInContext(new WrappedContext(this, cloneInContext));
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
    return cloneInContext2;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    this.tracer.beginSection();
    try {
      callSuperOnCreate(bundle);
      PostFragmentPeer postFragmentPeer = this.getPeer();
      // Only editable posts on a fresh create (no saved state) change the load setup; on restore
      // the earlier settings stand.
      if (postFragmentPeer.args.isEditable && bundle == null) {
        postFragmentPeer.fragment.setReverseLoading(false);
        StreamViewManager streamViewManager = postFragmentPeer.fragment;
        streamViewManager.forwardLoadPolicy = 3;
        streamViewManager.setMoveToPosition(2, 1);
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
  public final void onDestroy() {
    // Uses a scope rather than a section; the scope is closed on both paths.
    final TraceScope startScope = this.tracer.beginScope();
    try {
      callSuperOnDestroy();
      // Set only after the superclass call returns; if that call throws, the fragment is not
      // marked destroyed.
      this.destroyed = true;
    } catch (Throwable th) {
      try {
        startScope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    startScope.close();
  }

  @Override
  public final Context getContext() {
    // Returns null while not attached; otherwise it returns the lazily built wrapped context.
    if (super.getContext() == null) {
      return null;
    }
    return this.getWrappedContext();
  }

  @Override
  public final PostFragmentPeer getPeer() {
    // Fails with distinct messages before onAttach has built the peer and after onDestroy.
    PostFragmentPeer postFragmentPeer = this.peer;
    if (postFragmentPeer != null) {
      if (!this.destroyed) {
        return postFragmentPeer;
      }
      throw new IllegalStateException("peer() called after destroyed.");
    }
    throw new IllegalStateException("peer() called before initialized.");
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode componentRef, boolean z) {
    this.tracer.setTraceParent(componentRef, z);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return this.tracedLifecycle;
  }

  @Override
  public final Class getPeerClass() {
    return PostFragmentPeer.class;
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }
}

/*
 * Shows a non-cancelable dialog whose message and custom view come from a peer object, and wraps
 * nearly every fragment lifecycle callback in tracing. On the first onAttach(Context) the peer is
 * built from an injected component, and a traced lifecycle observer is registered alongside it.
 * The dialog factory method a() then reads the peer's builder, context and name string to assemble
 * the dialog. getPeer() is valid only between that first attach and gm(), which marks the fragment
 * destroyed and also forbids any later re-attach. getContext() and the layout inflater both hand
 * out a context that wraps this fragment.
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

import com.google.android.apps.plus.views.TextViewUtils;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/**
 * Most overrides share one shape: open a section or scope on fragmentTracer, call super, then
 * close it on both paths. If closing fails after super has already thrown, the closing failure is
 * added to the original as suppressed, so the original throwable is the one that propagates.
 */
public final class DomainRestrictionDialogFragment extends InjectableDialogFragment
    implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

  /**
   * Returned by getLifecycle(), and passed with fragmentTracer to the TracedFragmentLifecycle
   * observer that onAttach(Context) registers.
   */
  private final LifecycleTracer tracingHelper = new LifecycleTracer(this);

  /**
   * The framework recreates fragments through a public no-argument constructor, so no state is
   * passed in here; the peer is built later, in onAttach(Context).
   */
  @Deprecated
  public DomainRestrictionDialogFragment() {
    ActivityUtil.checkMainThread();
  }

  @Override
  public final View K(LayoutInflater layoutInflater,
    ViewGroup viewGroup, Bundle savedInstanceState) {
    fragmentTracer.beginSection();
    View view;
    try {
      view = super.K(layoutInflater, viewGroup, savedInstanceState);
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
  public final void W(Bundle savedInstanceState) {
    fragmentTracer.beginSection();
    try {
      super.W(savedInstanceState);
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
    final TraceScope traceScope = fragmentTracer.beginScope();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onAttach(Activity enclosingActivity) {
    fragmentTracer.beginSection();
    try {
      super.onAttach(enclosingActivity);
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
  public final Dialog a(Bundle savedInstanceState) {
    // The dialog returned by super.a is not used; the one returned comes from the peer's
    // ConsentController.
    super.a(savedInstanceState);
    DomainRestrictionPeer domainRestrictionPeer = getPeer();
    // These casts match the four-argument peer constructor called in onAttach(Context): primary is
    // the dialog builder, target the activity as a Context, host this fragment, and clickHandler
    // the name string.
    ConsentController dialogBuilder = (ConsentController) domainRestrictionPeer.primary;
    dialogBuilder.setStyleResource(2132084191);
    dialogBuilder.setMessage(((Context) domainRestrictionPeer.target).getString(2132020315));
    dialogBuilder.setPositiveButton(((Context) domainRestrictionPeer.target).getString(2132018990));
    Object context = domainRestrictionPeer.target;
    // The peer's name string fills the first placeholder of the formatted message and the help
    // address fills the second.
    Object[] formatArgs = {domainRestrictionPeer.clickHandler,
        "https://support.google.com/plus/?hl=en-au&p=post_restrictions&version=416971119"};
    String message = ((Context) context).getString(2132020314, formatArgs);
    // With a non-null root, LayoutInflater.inflate adds the layout to that root and returns the
    // root itself; with a null root it returns the inflated layout. Either way, findViewById below
    // searches a tree that contains the layout.
    View view = LayoutInflater.from((Context) domainRestrictionPeer.target)
        .inflate(2131624146, (ViewGroup) ((Fragment) domainRestrictionPeer.host).getView());
    TextViewUtils.setLinkifiedText((TextView) view.findViewById(2131428457), message);
    ((ConsentController) domainRestrictionPeer.primary).setView(view);
    // The same builder instance receives the style, message, button and view before create() is
    // called on it.
    return ((ConsentController) domainRestrictionPeer.primary).create();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    final TraceScope traceScope = fragmentTracer.beginScope();
    boolean handled;
    try {
      handled = super.onOptionsItemSelected(item);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
    return handled;
  }

  @Override
  public final void startActivity(Intent intent) {
    // A trace is attached only when ActivityUtil says the intent targets this application's
    // package; every other intent is started unchanged.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public final void createAnimation(int requestId, int resultId) {
    fragmentTracer.beginSection();
    TraceSection.end();
  }

  /**
   * Stays null until the first onAttach(Context) creates it, and is never cleared afterwards.
   */
  private DomainRestrictionPeer peer;

  /**
   * Created on first use by getWrappedContext() and reused after that, so every caller shares one
   * wrapper.
   */
  private Context wrappedContext;

  /**
   * Set only by gm(); once true, getPeer() throws and onAttach(Context) refuses to run.
   */
  private boolean destroyed;

  @Override
  public final DomainRestrictionPeer getPeer() {
    // Two failure cases: the peer is requested before the first attach, or after gm() has
    // completed.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  /**
   * Shared by the lifecycle wrappers, setTraceParent and getTraceParent; onAttach(Context) also
   * hands it to the lifecycle observer.
   */
  private final FragmentTracer fragmentTracer = new FragmentTracer(this);

  @Override
  public final void aa() {
    final TraceScope traceScope = fragmentTracer.beginScope();
    try {
      super.aa();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void ab() {
    fragmentTracer.beginSection();
    try {
      super.ab();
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
  public final void ae() {
    final TraceScope traceScope = fragmentTracer.beginScope();
    try {
      super.ae();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    fragmentTracer.beginSection();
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
  public final void as(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    startActivity(intent);
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    if (wrappedContext == null) {
      wrappedContext = new WrappedContext(this, super.getContext());
    }
    return wrappedContext;
  }

  @Override
  public final void e() {
    // Unlike the other wrappers, this one opens its scope through the static beginThreadScope
    // rather than through this instance's tracer.
    final TraceScope traceScope = FragmentTracer.beginThreadScope();
    try {
      super.e();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onAttach(Context context) {
    fragmentTracer.beginSection();
    try {
      // Checked before super.onAttach, so a fragment that has been through gm() fails fast instead
      // of attaching a second time.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      if (peer == null) {
        Object entryPoint;
        try {
          // If the component cannot be cast to the expected type, the resulting ClassCastException
          // is rethrown as an IllegalStateException that names the likely cause.
          entryPoint = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, "
                  + "check that you're not missing the one for this class.",
              e);
        }
        FragmentComponent component = (FragmentComponent) entryPoint;
        Activity activity = component.activityProvider.get();
        String classNames = component.getName();
        Fragment fragment = component.fragment;
        // The component's fragment must be an instance of this class; otherwise the peer is not
        // built and an IllegalStateException is thrown.
        if (!(fragment instanceof DomainRestrictionDialogFragment)) {
          throw new IllegalStateException(
              Utils.wrongTypeMessage(
                  fragment,
                  DomainRestrictionPeer.class,
                  "Attempt to inject a Fragment wrapper of type "));
        }
        DomainRestrictionDialogFragment wrapper = (DomainRestrictionDialogFragment) fragment;
        // getClass() throws NullPointerException when the fragment is null, before the peer is
        // constructed.
        wrapper.getClass();
        ConsentController dialogBuilder = (ConsentController) component.dialogBuilderProvider.get();
        // The peer constructor also calls setCancelable(false) on this fragment, and the activity
        // serves as the peer's Context.
        this.peer = new DomainRestrictionPeer(activity, classNames, wrapper, dialogBuilder);
        // The observer is added only on the branch that creates the peer, so it is registered at
        // most once per instance.
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(fragmentTracer, tracingHelper));
      }
      Fragment parentFragment = this.parentFragment;
      if (parentFragment instanceof Tracked) {
        // The parent's trace parent is copied only when none is set yet; a value set earlier
        // through setTraceParent is kept.
        if (fragmentTracer.traceParent == null) {
          fragmentTracer.setTraceParent(((Tracked) parentFragment).getTraceParent(), true);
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
    fragmentTracer.beginSection();
    LayoutInflater clonedInflater;
    try {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a WrappedContext, so views inflated through this fragment see
      // that context.
      clonedInflater = layoutInflater.cloneInContext(new WrappedContext(this, layoutInflater));
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    TraceSection.end();
    return clonedInflater;
  }

  @Override
  public final void g(Bundle savedInstanceState) {
    fragmentTracer.beginSection();
    try {
      super.g(savedInstanceState);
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
  public final void gl() {
    final TraceScope traceScope = fragmentTracer.beginScope();
    try {
      super.gl();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void gm() {
    final TraceScope traceScope = fragmentTracer.beginScope();
    try {
      super.gm();
      // destroyed is set only after super.gm returns normally; if super throws, the flag stays
      // false.
      destroyed = true;
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final Context getContext() {
    // While the fragment has no base context, null is passed through instead of creating a
    // wrapper.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  public final void gp() {
    fragmentTracer.beginSection();
    try {
      super.gp();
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
  public final void j(Bundle outState) {
    fragmentTracer.beginSection();
    try {
      super.j(outState);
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
    fragmentTracer.beginSection();
    try {
      super.k();
      // The start is marked always; the dialog's start only when showsDialog is set.
      TraceMarkers.markDialogStart(this);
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
    final TraceScope traceScope = fragmentTracer.beginScope();
    traceScope.close();
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    final TraceScope traceScope = fragmentTracer.beginScope();
    try {
      super.onDismiss(dialog);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode host, boolean cleanup) {
    fragmentTracer.setTraceParent(host, cleanup);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return tracingHelper;
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final Class getPeerClass() {
    return DomainRestrictionPeer.class;
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.fragmentTracer.traceParent;
  }
}

/*
 * Fragment hosting the delete, report and block confirmation dialog; its state lives in a
 * CommentDeleteReportAndBlockDialogPeer. onAttach builds the peer once from the Profile6 proto
 * stored under TIKTOK_FRAGMENT_ARGUMENT. a(Bundle) then builds the dialog from the peer, and
 * j(Bundle) saves the checkbox state that a(Bundle) restores. The peer is bound to the content
 * view in onViewCreated or, for a shown dialog, to the window decor view in k(), once per view as
 * tracked by viewBound. Most overrides that call the superclass wrap that call in a trace section
 * or scope from tracePeer and end it even when the call throws.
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
import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

import java.util.Locale;

public final class CommentDeleteReportAndBlockDialogFragment extends HiltFragmentBaseB2
    implements PeerAware, ActivityAware, Lifecycled,  WrappedContextOwner, Tracked {
  private CommentDeleteReportAndBlockDialogPeer peer;
  private Context wrappedContext;
  /**
   * True once the peer is bound to the current view; onCreateView clears it so that each new view
   * is bound once.
   */
  private boolean viewBound;
  /**
   * Set by gm(); after that getPeer() throws and any later attach is rejected.
   */
  private boolean destroyed;
  private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);
  /**
   * fragmentLifecycle is what getLifecycle returns; tracePeer opens the trace sections and scopes
   * and holds the trace parent.
   */
  private final FragmentTracer tracePeer = new FragmentTracer(this);

  /**
   * Must be constructed on the main thread; the proto argument is read later in onAttach, not
   * here.
   */
  @Deprecated
  public CommentDeleteReportAndBlockDialogFragment() {
    ActivityUtil.checkMainThread();
  }

  @Override
  public final android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // The section begins before the superclass call. On a throw it is ended with any end failure
    // added as suppressed, so the original exception propagates; the other section-style overrides
    // repeat this pattern.
    tracePeer.beginSection();
    View innerView;
    try {
      innerView = super.onCreateView(layoutInflater, viewGroup, bundle);
      // Cleared only after the superclass call returns, so the new view gets a fresh peer binding.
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
    return innerView;
  }

  @Override
  public final void W(Bundle bundle) {
    tracePeer.beginSection();
    try {
      super.W(bundle);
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
    // Scope-style wrapper: the TraceScope is closed on both paths, and a close failure is
    // suppressed into the original exception.
    final TraceScope envelopeSpan = tracePeer.beginScope();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      try {
        envelopeSpan.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    envelopeSpan.close();
  }

  @Override
  public final void onAttach(Activity activity) {
    tracePeer.beginSection();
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
  public final Dialog a(Bundle bundle) {
    // The peer must already exist; it is created in fA, so getPeer() throws if the dialog is created
    // before attach.
    super.a(bundle);
    CommentDeleteReportAndBlockDialogPeer dialogPeer = getPeer();
    Context context = dialogPeer.fragment.getContext();
    // Inflated without a parent; the dialog builder receives the view through setView below.
    View view = LayoutInflater.from(context).inflate(2131624089, null, false);
    ((TextView) view.findViewById(2131428460)).setText(dialogPeer.message);
    // Assigned even when the checkbox is later hidden, so j() can always read its state.
    dialogPeer.checkBox = (CheckBox) view.findViewById(2131427686);
    StringResolver checkBoxResolver = dialogPeer.stringResolver;
    TextValue2 checkBoxText = dialogPeer.element.checkBoxText;
    // A missing text field falls back to TextValue2.DEFAULT_INSTANCE before resolving; the confirm
    // and cancel texts below follow the same pattern.
    CharSequence checkBoxLabel = checkBoxResolver.resolve(checkBoxText == null ? TextValue2.DEFAULT_INSTANCE : checkBoxText);
    // An empty label hides the checkbox (GONE). Its checked state is then never
    // restored, and no click action is bound.
    if (TextUtils.isEmpty(checkBoxLabel)) {
      dialogPeer.checkBox.setVisibility(View.GONE);
    } else {
      dialogPeer.checkBox.setText(checkBoxLabel);
      // Restores the state saved by j() under STATE_CHECK_BOX_CHECKED; on first creation the
      // bundle is null and the box keeps its default.
      if (bundle != null) {
        dialogPeer.checkBox.setChecked(bundle.getBoolean("STATE_CHECK_BOX_CHECKED"));
      }
      // Runs after the restore so that the bound action matches the restored checked state.
      dialogPeer.updateCheckBoxAction();
      dialogPeer.checkBox.setOnClickListener(new IndexedClickListener(dialogPeer, 15));
    }
    StringResolver confirmResolver = dialogPeer.stringResolver;
    TextValue2 confirmText = dialogPeer.element.confirmText;
    CharSequence confirmValue = confirmResolver.resolve(confirmText == null ? TextValue2.DEFAULT_INSTANCE : confirmText);
    // An empty resolved text falls back to android.R.string.ok; the cancel label below falls back
    // to android.R.string.cancel in the same way.
    CharSequence confirmLabel = TextUtils.isEmpty(confirmValue) ? context.getString(android.R.string.ok) : confirmValue;
    StringResolver cancelResolver = dialogPeer.stringResolver;
    TextValue2 cancelText = dialogPeer.element.cancelText;
    CharSequence cancelValue = cancelResolver.resolve(cancelText == null ? TextValue2.DEFAULT_INSTANCE : cancelText);
    CharSequence cancelLabel = TextUtils.isEmpty(cancelValue) ? context.getString(android.R.string.cancel) : cancelValue;
    ConsentController dialogBuilder = dialogPeer.dialogBuilder;
    // The title and message come from the peer, which required both to be non-empty; only the
    // button labels have fallbacks.
    dialogBuilder.setTitle(dialogPeer.title);
    dialogBuilder.setView(view);
    dialogBuilder.setPositiveButton(confirmLabel);
    dialogBuilder.setNegativeButton(cancelLabel);
    return dialogBuilder.create();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    final TraceScope envelopeSpan = tracePeer.beginScope();
    boolean handled;
    try {
      handled = super.onOptionsItemSelected(item);
    } catch (Throwable e) {
      try {
        envelopeSpan.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    envelopeSpan.close();
    return handled;
  }

  @Override
  public final void startActivity(Intent intent) {
    // Trace context is attached only to intents that ActivityUtil.isIntentForPackage accepts for
    // this app's context; other intents start unchanged.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  /**
   * Only opens a trace section and ends it at once.
   */
  @Override
  public final void createAnimation(int requestCode, int resultCode) {
    tracePeer.beginSection();
    TraceSection.end();
  }

  @Override
  public final CommentDeleteReportAndBlockDialogPeer getPeer() {
    // getPeer() is valid only between the first attach and destroy.
    if (peer == null)
      throw new IllegalStateException("peer() called before initialized.");
    if (destroyed)
      throw new IllegalStateException("peer() called after destroyed.");
    return peer;
  }

  @Override
  public final void aa() {
    final TraceScope envelopeSpan = tracePeer.beginScope();
    try {
      super.aa();
    } catch (Throwable e) {
      try {
        envelopeSpan.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    envelopeSpan.close();
  }

  @Override
  public final void ab() {
    tracePeer.beginSection();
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
    final TraceScope envelopeSpan = tracePeer.beginScope();
    try {
      super.ae();
    } catch (Throwable e) {
      try {
        envelopeSpan.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    envelopeSpan.close();
  }

  @Override
  public final void onViewCreated(View sourceView, Bundle bundle) {
    tracePeer.beginSection();
    try {
      // The peer is bound once per view. When showsDialog is true, the binding happens in k()
      // instead.
      if (!showsDialog && !viewBound) {
        // The view is stored in the holder for this context before bindPeer runs.
        Preconditions.viewHolderFor(getContext()).view = sourceView;
        CircleKeys.bindPeer(this, getPeer());
        viewBound = true;
      }
      super.onViewCreated(sourceView, bundle);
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
    // Applies the same package check as startActivity, then hands the intent to this fragment's
    // startActivity.
    Context appContext = getContext().getApplicationContext();
    if (ActivityUtil.isIntentForPackage(intent, appContext)) {
      TraceWrappers.attachTrace(intent);
    }
    startActivity(intent);
  }

  @Override
  public final Class getPeerClass() {
    return CommentDeleteReportAndBlockDialogPeer.class;
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Created lazily on the first call and reused afterwards.
    if (wrappedContext == null)
      wrappedContext = new WrappedContext(this, super.getContext());
    return wrappedContext;
  }

  @Override
  public final void e() {
    // Unlike the other scoped overrides, takes its scope from FragmentTracer.beginThreadScope
    // rather than from tracePeer.
    final TraceScope envelopeSpan = FragmentTracer.beginThreadScope();
    try {
      super.e();
    } catch (Throwable e) {
      try {
        envelopeSpan.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    envelopeSpan.close();
  }

  @Override
  public final void onAttach(Context context) {
    this.tracePeer.beginSection();
    try {
      // An instance that went through gm() cannot be attached again; a new fragment instance is
      // required.
      if (destroyed)
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      super.onAttach(context);
      // The peer is built only on the first attach; later attaches skip injection and reuse it.
      if (peer == null) {
        Object component;
        try {
          // A ClassCastException from the component lookup is rethrown as an IllegalStateException
          // that names the missing entry point.
          component = generatedComponent();
        } catch (ClassCastException cce) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", cce);
        }
        FragmentComponent fragmentComponent = (FragmentComponent)component;
        Bundle bundle = fragmentComponent.getArguments();
        ExtensionRegistry extensionRegistry = (ExtensionRegistry)
          fragmentComponent.appComponent.extensionRegistryProvider.get();
        boolean containsKey = bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT");
        // The proto argument must be present in the fragment's arguments; it is then parsed as
        // Profile6 using the injected extension registry.
        Checks.checkArgument(containsKey, "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        Profile6 arg = (Profile6) IntentUtils.getProto(
          bundle, "TIKTOK_FRAGMENT_ARGUMENT", Profile6.DEFAULT_INSTANCE, extensionRegistry);
        // getClass() throws NullPointerException if parsing produced null.
        arg.getClass();
        Fragment fragmentA = fragmentComponent.fragment;
        Class fragmentC = CommentDeleteReportAndBlockDialogPeer.class;
        // The injected fragment must be this exact class, because the peer keeps a typed reference
        // to it.
        if (!(fragmentA instanceof CommentDeleteReportAndBlockDialogFragment)) {
          throw new IllegalStateException(Utils.wrongTypeMessage(fragmentA, fragmentC, "Attempt to inject a Fragment wrapper of type "));
        }
        CommentDeleteReportAndBlockDialogFragment hostFragment = (CommentDeleteReportAndBlockDialogFragment)fragmentA;
        hostFragment.getClass();
        ConsentController requestConfirmationMixin =
          (ConsentController) fragmentComponent.dialogBuilderProvider.get();
        VisualElementsDialogMixin viewLoggerMixin =
          (VisualElementsDialogMixin) fragmentComponent.visualElementsDialogMixinProvider.get();
        ImageRequestFactory reportMessageUtil =
          (ImageRequestFactory) fragmentComponent.appComponent.imageRequestFactoryProvider.get();
        // The StringResolver is created directly, while the other collaborators come from
        // providers.
        StringResolver stringResolver =
          new StringResolver();
        InviteResult spaceDeepLinksUtil =
          (InviteResult) fragmentComponent.activityComponent.inviteResultProvider.get();
        peer = new CommentDeleteReportAndBlockDialogPeer(arg, hostFragment, requestConfirmationMixin, viewLoggerMixin, reportMessageUtil, stringResolver, spaceDeepLinksUtil);
        // Added inside the first-attach branch, so the lifecycle observer is registered once per
        // instance.
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracePeer, fragmentLifecycle));
      }
      Fragment parentFragment = this.parentFragment;
      if (parentFragment instanceof Tracked) {
        FragmentTracer tracePeer = this.tracePeer;
        // An existing trace parent is kept; one is copied from a Tracked parent fragment only when
        // none is set.
        if (tracePeer.traceParent == null)
          tracePeer.setTraceParent(((Tracked) parentFragment).getTraceParent(), true);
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
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    tracePeer.beginSection();
    LayoutInflater clonedLayoutInflater;
    try {
      LayoutInflater layoutInflater =
          super.onGetLayoutInflater(bundle);
      // The inflater is cloned with a WrappedContext built from this fragment and the original
      // inflater, so the views it inflates use that context.
      clonedLayoutInflater =
          layoutInflater.cloneInContext(new WrappedContext(this, layoutInflater));
    } catch (Throwable e) {
      try {
        TraceSection.end();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
    return clonedLayoutInflater;
  }

  @Override
  public final void g(Bundle bundle) {
    tracePeer.beginSection();
    try {
      super.g(bundle);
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
    final TraceScope envelopeSpan = tracePeer.beginScope();
    try {
      super.gl();
    } catch (Throwable e) {
      try {
        envelopeSpan.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    envelopeSpan.close();
  }

  @Override
  public final void gm() {
    final TraceScope envelopeSpan = tracePeer.beginScope();
    try {
      super.gm();
      // Set only after the superclass destroy succeeds; after this, getPeer() throws.
      destroyed = true;
    } catch (Throwable e) {
      try {
        envelopeSpan.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    envelopeSpan.close();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached; otherwise returns the cached wrapped context instead of the raw
    // one.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  public final void gp() {
    tracePeer.beginSection();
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
  public final void j(Bundle bundle) {
      tracePeer.beginSection();
      try {
        super.j(bundle);
        // Written after the superclass save; relies on a() having assigned checkBox, which a()
        // does even when the box is hidden.
        bundle.putBoolean("STATE_CHECK_BOX_CHECKED", getPeer().checkBox.isChecked());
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
      tracePeer.beginSection();
      try {
        super.k();
        // Dialog start is marked on every call; the async mark follows only for a shown dialog.
        TraceMarkers.markDialogStart(this);
        if (showsDialog) {
          if (!viewBound) {
            // For a shown dialog the peer is bound to the window's decor view rather than to a
            // content view.
            View view = getDialog().getWindow().getDecorView();
            Preconditions.viewHolderFor(getContext()).view = view;
            CircleKeys.bindPeer(this, getPeer());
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
  public final void onCancel(DialogInterface dialogInterface) {
    final TraceScope trs = tracePeer.beginScope();
    try {
      CommentDeleteReportAndBlockDialogPeer cargo = getPeer();
      // Cancel is logged only when bit 0x8000 is set, the same bit under which the peer
      // constructor sets the dialog visual element. The state checks also require the dialog view,
      // which exists only after onResume.
      if ((cargo.element.bitField0 & 0x8000) != 0) {
        VisualElementsDialogMixin mixin = cargo.visualElementsMixin;
        Preconditions.checkState(mixin.dialogVisualElement != null, "dialogViewVisualElement must be set before calling logCancel.");
        Preconditions.checkState(mixin.dialogView != null, "logCancel can only be called after onResume.");
        mixin.interactionLogger.logInteraction(26, mixin.dialogView);
      }
    } catch (Throwable e) {
      try {
        trs.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    trs.close();
  }

  @Override
  public final void onDismiss(DialogInterface trs) {
    final TraceScope envelopeSpan = tracePeer.beginScope();
    try {
      super.onDismiss(trs);
    } catch (Throwable e) {
      try {
        envelopeSpan.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    envelopeSpan.close();
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  /**
   * Trace parent storage is delegated to tracePeer, and getTraceParent reads it back from there.
   */
  @Override
  public final void setTraceParent(TraceNode trs, boolean trs2) {
    tracePeer.setTraceParent(trs, trs2);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return fragmentLifecycle;
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracePeer.traceParent;
  }
}

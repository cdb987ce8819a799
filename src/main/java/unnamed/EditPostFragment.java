/*
 * Fragment host for the post-editing screen. It owns a PlusEditPostPeer and forwards lifecycle
 * callbacks to it inside trace sections. onAttach gets the peer from the generated component once,
 * and onCreate registers the save callback and subscribes two data callbacks. onCreateView
 * inflates the layout and wires views, listeners and restored state into the peer.
 * onSaveInstanceState writes the three booleans that onCreate and onCreateView read back. getPeer
 * throws before attach and after onDestroy, so peer work is valid only between those points.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;
import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokPostTitleFragment;
import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;
import com.google.android.apps.work.common.richedittext.RichTextToolbar;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class EditPostFragment
  extends InjectableFragment5
  implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked
{
  /**
   * Set once in onAttach(Context) and never cleared. getPeer refuses to return it while it is
   * null.
   */
  private PlusEditPostPeer peer;
  /**
   * Created lazily by getWrappedContext and reused after that.
   */
  private Context wrappedContext;
  /**
   * Set by onDestroy. Once set, getPeer fails and a later onAttach(Context) throws, so an instance
   * cannot be reattached.
   */
  private boolean destroyed;
  
  @Deprecated
  public EditPostFragment()
  {
    ActivityUtil.checkMainThread();
  }
  
  private final LifecycleTracer fragmentTracer = new LifecycleTracer(this);
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // Every lifecycle override follows the same pattern. It begins a trace section, runs the work,
    // and ends the section on both success and failure. If ending the section fails, that failure
    // is added as suppressed to the original throwable.
    tracer.beginSection();
    View localView;
    try
    {
      callSuperOnCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
      PlusEditPostPeer localPeer = getPeer();
      int i = 0;
      // Inflated with attachToRoot false because the fragment machinery adds the returned view to
      // the container itself.
      localView = paramLayoutInflater.inflate(2131624251, paramViewGroup, false);
      // The peer's root and the row that gives way to the rich text toolbar (as the comment box's).
      localPeer.rootView = localView;
      localPeer.loadingIndicator = localView.findViewById(2131427804);
      localPeer.toolbar = (Toolbar) localView.findViewById(2131428005);
      // The toolbar is set on the activity first. Then the peer registers with the menu
      // controller, adds its menu resource and invalidates the menu.
      localPeer.activity.setToolbar(localPeer.toolbar);
      localPeer.menuController.register(localPeer);
      localPeer.menuController.addMenu(2131755040);
      localPeer.menuController.invalidate();
      // A single pixel offset from a dimension resource pads the author view on all four sides.
      int dimensionPixelOffset = localPeer.context.getResources().getDimensionPixelOffset(2131165471);
      localPeer.authorView = localView.findViewById(2131427552);
      localPeer.authorView.setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
      localPeer.actionButton = (ImageButton) localView.findViewById(2131428002);
      localPeer.actionButton.setVisibility(View.GONE);
      // The title fragment comes from the host's child fragment manager. If it is absent, the
      // listener assignment on the next line throws NullPointerException.
      localPeer.titleFragment = (TiktokPostTitleFragment) localPeer.hostFragment.getChildFragmentManager().findFragmentById(2131428893);
      localPeer.titleFragment.getPeer().listener = localPeer;
      localPeer.editText = (PlusEditTextView) localView.findViewById(2131428846);
      localPeer.editText.requestFocus();
      // Text changes reach the peer through a watcher tagged with kind 5.
      localPeer.editText.addTextChangedListener(new DispatchingTextWatcher(localPeer, 5));
      localPeer.audienceContainer = localView.findViewById(2131427835);
      localPeer.previewCard = (SocialPostCardView) localView.findViewById(2131429251);
      localPeer.photoButton = (ImageButton) localView.findViewById(2131428965);
      // The rich text controller and toolbar are set up only when allowPublicVisibility is true;
      // otherwise those peer fields are not assigned here.
      if (localPeer.allowPublicVisibility)
      {
        localPeer.richTextController = new LinkListener(localPeer.editText, localPeer);
        localPeer.richTextToolbar = (RichTextToolbar) localView.findViewById(2131429050);
        localPeer.editText.attachRichTextToolbar(localPeer.richTextToolbar, localPeer.richTextController);
      }
      localPeer.linkContainer = localView.findViewById(2131427999);
      localPeer.linkButton = (ImageButton) localView.findViewById(2131428001);
      // With i still 0, the button is VISIBLE (0) when linkButtonEnabled is true and GONE
      // otherwise.
      localPeer.linkButton.setVisibility(true != localPeer.linkButtonEnabled ? View.GONE : i);
      // The click listener is wrapped by the peer's clock together with a label before it is
      // attached.
      localPeer.linkButton.setOnClickListener(localPeer.clock.wrap(new IndexedClickListener(localPeer, 10), "EditPostFragment link button clicked"));
      if (paramBundle != null)
      {
        // The saved flag under the toolbar-visibility key is restored into peer.loading.
        localPeer.loading = paramBundle.getBoolean("state_rte_toolbar_visibility");
        // The embed stays hidden once the user has removed it.
        if (localPeer.initialContentFlag = paramBundle.getBoolean("state_embed_removed")) {
          localPeer.audienceContainer.setVisibility(View.GONE);
        }
      }
      // updateLoadingVisibility runs after restore so that it sees the restored flags.
      localPeer.updateLoadingVisibility();
      if (localView == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    }
    catch (Throwable localThrowable)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable, localThrowable2);
      }
      throw localThrowable;
    }
    TraceSection.end();
    return localView;
  }
  
  @Override
  public final void onActivityCreated(Bundle paramBundle)
  {
    tracer.beginSection();
    try
    {
      callSuperOnActivityCreated(paramBundle);
      // getPeer is called only for its checks, so a missing or destroyed peer fails early.
      getPeer();
    }
    catch (Throwable localThrowable)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable, localThrowable2);
      }
      throw localThrowable;
    }
    TraceSection.end();
  }
  
  @Override
  public final void onAttach(Activity paramActivity)
  {
    tracer.beginSection();
    try
    {
      super.onAttach(paramActivity);
    }
    catch (Throwable localThrowable)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable, localThrowable2);
      }
      throw localThrowable;
    }
    TraceSection.end();
  }
  
  @Override
  @Deprecated
  public final Context getWrappedContext()
  {
    // Built on the first call from the superclass context; later calls return the same wrapper.
    if (wrappedContext == null) {
      wrappedContext = new WrappedContext(this, super.getContext());
    }
    return wrappedContext;
  }
  
  @Override
  public final PlusEditPostPeer getPeer()
  {
    PlusEditPostPeer localPeer = peer;
    if (localPeer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return localPeer;
  }
  
  @Override
  public final Context getContext()
  {
    // Returns null while the fragment has no base context. Otherwise callers get the wrapper,
    // never the raw context.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }
  
  @Override
  public final void onAttach(Context paramContext)
  {
    tracer.beginSection();
    try
    {
      // destroyed is set only by onDestroy, so this rejects attaching an instance that has already
      // been destroyed.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(paramContext);
      // The peer and the lifecycle observer are created on the first attach only; a repeated
      // attach before destroy keeps the existing peer.
      if (peer == null)
      {
        Object localObject;
        try
        {
          localObject = generatedComponent();
        }
        catch (ClassCastException localClassCastException)
        {
          // Only a ClassCastException from generatedComponent is turned into an
          // IllegalStateException, with the cause kept.
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", localClassCastException);
        }
        peer = ((PlusEditPostPeerHolder)localObject).getPeer();
        // Adds an observer that ties lifecycle tracing to this fragment's two tracers.
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, fragmentTracer));
      }
    }
    catch (Throwable localThrowable)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable, localThrowable2);
      }
      throw localThrowable;
    }
    TraceSection.end();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    tracer.beginSection();
    LayoutInflater localLayoutInflater;
    try
    {
      // The inflater is cloned twice. The first clone uses a component context wrapper, and the
      // second wraps that in a WrappedContext, so inflated views see both layers.
      LayoutInflater localLayoutInflater1 = getBaseLayoutInflater(paramBundle);
      LayoutInflater localLayoutInflater2 = localLayoutInflater1.cloneInContext(ComponentContextManager.createContextWrapper(localLayoutInflater1, this));
      localLayoutInflater = localLayoutInflater2.cloneInContext(new WrappedContext(this, localLayoutInflater2));
    }
    catch (Throwable localThrowable)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable, localThrowable2);
      }
      throw localThrowable;
    }
    TraceSection.end();
    return localLayoutInflater;
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    tracer.beginSection();
    try
    {
      callSuperOnCreate(paramBundle);
      PlusEditPostPeer localPeer = getPeer();
      localPeer.futureCallbackRegistrar.register(localPeer.saveCallback);
      if (paramBundle != null) {
        // Restores whether the fields were already filled. When this is true, the card callback
        // skips refilling the title and body, so restored edits are kept.
        localPeer.hasInitialContent = paramBundle.getBoolean("state_fields_initialized");
      }
      // An empty or null account name finishes the activity, but the method still goes on to the
      // subscriptions below.
      if (TextUtils.isEmpty(localPeer.accountName)) {
        localPeer.activity.finish();
      }
      // The card data source gets the account name before it is subscribed to. Its results go to
      // SocialPostCardCallback, and the account store's results go to EditElementCallback.
      CardDataSource localDataSource = localPeer.eventLogger;
      localDataSource.accountName = localPeer.accountName;
      localPeer.dispatcher.subscribe(localDataSource, DurationUnit.DONT_CARE, new SocialPostCardCallback(localPeer));
      localPeer.dispatcher.subscribe(localPeer.accountStore, DurationUnit.DONT_CARE, new EditElementCallback(localPeer));
    }
    catch (Throwable localThrowable)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable, localThrowable2);
      }
      throw localThrowable;
    }
    TraceSection.end();
  }
  
  @Override
  public final void onDestroy()
  {
    final TraceScope localTraceScope = tracer.beginScope();
    try
    {
      callSuperOnDestroy();
      // Set after the superclass destroy has run; from here on getPeer throws.
      destroyed = true;
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope.close();
  }
  
  @Override
  public final void startActivity(Intent paramIntent)
  {
    // Trace data is attached only to intents for this app's package, before the activity starts.
    if (ActivityUtil.isIntentForPackage(paramIntent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(paramIntent);
    }
    super.startActivity(paramIntent);
  }
  
  @Override
  protected final ComponentContextManager createComponentManager()
  {
    return TikTokFragmentPeer.forFragment(this, false);
  }
  
  @Override
  public final Locale getLocale()
  {
    return ActivityUtil.getLocaleExtra(this);
  }
  
  @Override
  public final Class getPeerClass()
  {
    return PlusEditPostPeer.class;
  }
  
  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    tracer.beginSection();
    try
    {
      // ConfirmDialogEvent events go to the peer through a dispatcher tagged 3, and the photo
      // button view gets a click listener tagged 11. Both happen before the superclass
      // onViewCreated runs.
      ClickBinder localBinder = FragmentUtil.getBinder(getContext());
      localBinder.view = paramView;
      Class<ConfirmDialogEvent> localEventClass = ConfirmDialogEvent.class;
      PlusEditPostPeer localPeer = getPeer();
      FragmentUtil.addListener(this, localEventClass, new ReshareEventDispatcher(localPeer, 3));
      localBinder.bind(((View)localBinder.view).findViewById(2131428965), new IndexedClickListener(localPeer, 11));
      callSuperOnViewCreated(paramView, paramBundle);
    }
    catch (Throwable localThrowable)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable, localThrowable2);
      }
      throw localThrowable;
    }
    TraceSection.end();
  }
  
  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }
  
  @Override
  public final void setTraceParent(TraceNode paramTraceContext, boolean paramBoolean) {
    tracer.setTraceParent(paramTraceContext, paramBoolean);
  }
  
  @Override
  public final LifecycleTracer getLifecycle()
  {
    return fragmentTracer;
  }
  
  @Override
  public final void onSaveInstanceState(Bundle paramBundle)
  {
    tracer.beginSection();
    try
    {
      super.onSaveInstanceState(paramBundle);
      PlusEditPostPeer localPeer = getPeer();
      // These three keys are the ones onCreate and onCreateView read back. Renaming one side alone
      // would make the restore silently read false.
      paramBundle.putBoolean("state_fields_initialized", localPeer.hasInitialContent);
      paramBundle.putBoolean("state_rte_toolbar_visibility", localPeer.loading);
      paramBundle.putBoolean("state_embed_removed", localPeer.initialContentFlag);
    }
    catch (Throwable localThrowable)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable, localThrowable2);
      }
      throw localThrowable;
    }
    TraceSection.end();
  }
  
  public final void onStartIntent(Intent paramIntent)
  {
    // Repeats the trace check that startActivity also makes, so an intent for this package passes
    // that check twice.
    if (ActivityUtil.isIntentForPackage(paramIntent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(paramIntent);
    }
    startActivity(paramIntent);
  }
}

/*
 * Builds a screen out of two child fragments, a PostFragment and a CreateCommentFragment, and
 * hands its UI work to a peer object. The first onAttach(Context) takes arguments, the activity
 * and collaborators from the injected component and builds the peer. onCreateView inflates the
 * layout, installs the toolbar and either creates both children from the arguments or, on restore,
 * finds them again. onViewCreated routes nine event classes to the peer, onActivityCreated may
 * mark a notification read, and onResume can open a reply or the comment input. The comment-box
 * flag is saved under state_opened_comment_box and read back in onCreateView.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.stream.oneup.OneUpStreamActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/**
 * Fragment shell that owns tracing and dependency wiring and passes the real UI work to
 * OneUpStreamFragmentPeer, which is built on first attach and refused after onDestroy.
 */
public final class OneUpStreamFragment extends HiltFragmentBase15
  implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked
{
  /**
   * Stays null until the first onAttach(Context) builds it, so every callback that calls getPeer
   * must run after attach or it throws.
   */
  private OneUpStreamFragmentPeer peer;
  /**
   * Lazily built wrapper returned by getWrappedContext; created at most once for each fragment
   * instance and then reused.
   */
  private Context context;
  /**
   * Besides blocking getPeer, this flag makes any later onAttach throw, so a destroyed instance
   * can never be attached again.
   */
  private boolean destroyed;
  /**
   * Returned by getLifecycle, and on first attach wrapped in a TracedFragmentLifecycle observer
   * added to the lifecycle registry.
   */
  private final LifecycleTracer traceLifecycle = new LifecycleTracer(this);

  @Deprecated
  public OneUpStreamFragment()
  {
    // The constructor checks that it runs on the main thread, so instances must be created there.
    ActivityUtil.checkMainThread();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
  {
    // Each traced callback opens a section here and ends it exactly once: after success, or in the
    // catch block before rethrowing. If ending the section also fails, that error is attached to
    // the original one as suppressed rather than replacing it.
    tracer.beginSection();
    View contentView;
    try
    {
      // The superclass call runs before the peer is used; getPeer then throws if onAttach has not
      // built the peer yet.
      callSuperOnCreateView(inflater, group, bundle);
      OneUpStreamFragmentPeer fragmentPeer = getPeer();
      // Inflated with attachToRoot false, so the container does not hold the view yet; the
      // framework attaches the returned view itself.
      contentView = inflater.inflate(2131624260, group, false);
      fragmentPeer.appBarLayout = ((AppBarLayout)contentView.findViewById(2131428685));
      // The cast assumes the host activity is a OneUpStreamActivity; under any other host this
      // line throws ClassCastException.
      OneUpStreamActivity activity = (OneUpStreamActivity)fragmentPeer.fragment.getActivity();
      Toolbar toolbar = (Toolbar)(contentView.findViewById(2131428687));
      // The toolbar gets its action spec before it is handed to the activity, so the activity
      // receives an already tagged toolbar.
      ViewUtils2.setActionSpec(toolbar, new ActionSpec(ConstantsGroupX.ONE_UP_TOOLBAR));
      activity.setToolbar(toolbar);
      FragmentManager fragmentManager = fragmentPeer.fragment.getChildFragmentManager();
      // A null bundle means a fresh creation, so the children are built and added. On restore the
      // framework has already recreated them, so they are looked up by container id instead;
      // adding them again would place duplicates in the containers.
      if (bundle == null)
      {
        // Each field is copied into the builder the same way: check isMutable and call makeMutable
        // if needed, set the field's presence bit in bitField, then set the value. Example:
        // postId, isPublic, isEditable and postSubtitle set bits 1, 8, 0x10 and 0x20, so without
        // the optional pair bitField ends as 0x39.
        MessageBuilder postFragmentArguments = PostFragmentArguments.DEFAULT_INSTANCE.newBuilder();
        String postId = fragmentPeer.arguments.streamId;
        if (!postFragmentArguments.message.isMutable()) {
          postFragmentArguments.makeMutable();
        }
        PostFragmentArguments postIdArgs = (PostFragmentArguments)postFragmentArguments.message;
        // getClass() acts as a null check: a null streamId throws NullPointerException before its
        // bit is set. subtitle and activityId are guarded the same way below.
        postId.getClass();
        postIdArgs.bitField |= 1;
        postIdArgs.postId = postId;
        // allowReshare is copied into isPublic and allowMute into isEditable unchanged; only the
        // field names differ.
        boolean isPublic = fragmentPeer.arguments.allowReshare;
        if (!postFragmentArguments.message.isMutable()) {
          postFragmentArguments.makeMutable();
        }
        PostFragmentArguments publicArgs = (PostFragmentArguments)postFragmentArguments.message;
        publicArgs.bitField |= 8;
        publicArgs.isPublic = isPublic;
        boolean isEditable = fragmentPeer.arguments.allowMute;
        if (!postFragmentArguments.message.isMutable()) {
          postFragmentArguments.makeMutable();
        }
        PostFragmentArguments editableArgs = (PostFragmentArguments)postFragmentArguments.message;
        editableArgs.bitField |= 0x10;
        editableArgs.isEditable = isEditable;
        String postSubtitle = fragmentPeer.arguments.subtitle;
        if (!postFragmentArguments.message.isMutable()) {
          postFragmentArguments.makeMutable();
        }
        PostFragmentArguments subtitleArgs = (PostFragmentArguments)postFragmentArguments.message;
        postSubtitle.getClass();
        subtitleArgs.bitField |= 0x20;
        subtitleArgs.postSubtitle = postSubtitle;
        OneUpStreamArguments arguments = fragmentPeer.arguments;
        int flags = arguments.bitField0;
        // Sort order and stream id are only copied when both are present.
        if ((flags & 0x10) != 0 && (flags & 0x20) != 0)
        {
          // mutedState becomes sortOrder (bit 2) and activityId becomes streamId (bit 4); with
          // this pair present, bitField ends as 0x3F.
          int sortOrder = arguments.mutedState;
          if (!postFragmentArguments.message.isMutable()) {
            postFragmentArguments.makeMutable();
          }
          PostFragmentArguments sortOrderArgs = (PostFragmentArguments)postFragmentArguments.message;
          sortOrderArgs.bitField |= 2;
          sortOrderArgs.sortOrder = sortOrder;
          String streamId = fragmentPeer.arguments.activityId;
          if (!postFragmentArguments.message.isMutable()) {
            postFragmentArguments.makeMutable();
          }
          PostFragmentArguments streamIdArgs = (PostFragmentArguments)postFragmentArguments.message;
          streamId.getClass();
          streamIdArgs.bitField |= 4;
          streamIdArgs.streamId = streamId;
        }
        // build() yields the PostFragmentArguments that PostFragment.newInstance receives; the
        // builder is not used after this.
        PostFragmentArguments builtArguments = (PostFragmentArguments)postFragmentArguments.build();
        fragmentPeer.commentState = PostFragment.newInstance(builtArguments);
        // The comment fragment's cache entry is keyed by the same streamId that became the post's
        // postId.
        fragmentPeer.commentInfo = SquareUtils2.createCacheEntry(fragmentPeer.arguments.streamId);
        try (TraceScope traceScope = TraceSection.begin())
        {
          // Both replace calls share one transaction, so the post fragment and the comment
          // fragment are committed together, each into its own container.
          FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
          fragmentTransaction.replace(2131428172, fragmentPeer.commentState);
          fragmentTransaction.replace(2131427808, fragmentPeer.commentInfo);
          fragmentTransaction.commit();
        }
      }
      else
      {
        // Reads back the flag written by onSaveInstanceState; a bundle without the key yields
        // false.
        fragmentPeer.commentBoxOpened = bundle.getBoolean("state_opened_comment_box");
        // The casts assume each container still holds the same fragment type that was placed there
        // on the fresh path.
        fragmentPeer.commentState = ((PostFragment)fragmentManager.findFragmentById(2131428172));
        fragmentPeer.commentInfo = ((CreateCommentFragment)fragmentManager.findFragmentById(2131427808));
      }
      // The peer, which implements ActionBarCallbacks, is handed to the MenuNavigator stored in
      // its tracer field.
      fragmentPeer.tracer.register(fragmentPeer);
      SquareHostComponent commentBox = fragmentPeer.commentBox;
      // isReady and the CallbackAction presenter are both set before bind() runs, so bind sees the
      // finished setup.
      commentBox.isReady = true;
      commentBox.presenter = new CallbackAction(fragmentPeer, 15);
      commentBox.bind();
      if (contentView == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    }
    catch (Throwable e)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable e1)
      {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
    return contentView;
  }

  @Override
  public final void onAttach(Activity activity)
  {
    // This deprecated overload only wraps the superclass call in a trace section; the peer is
    // built in the Context overload below.
    tracer.beginSection();
    try
    {
      super.onAttach(activity);
    }
    catch (Throwable e)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable e1)
      {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void startActivity(Intent intent)
  {
    // Only intents that ActivityUtil matches against the application context get the current trace
    // attached before launch.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle)
  {
    tracer.beginSection();
    try
    {
        // The view is stored on the holder for this fragment's context before any event listener
        // is registered.
        Preconditions.viewHolderFor(getContext()).view = view;

        Class eventClass;
        EventDispatcher listener;
        eventClass = NoopPayload.class;
        OneUpStreamFragmentPeer fragmentPeer = getPeer();
        // Each event class gets its own EventDispatcher over the same peer, told apart only by the
        // integer passed with it. All nine registrations finish before the superclass
        // onViewCreated runs.
        listener = new EventDispatcher(fragmentPeer, 1);
        FragmentUtil.addListener(this, eventClass, listener);
        eventClass = NoopModule.class;
        listener = new EventDispatcher(fragmentPeer, 0);
        FragmentUtil.addListener(this, eventClass, listener);
        eventClass = CommentReplyEventBase.class;
        listener = new EventDispatcher(fragmentPeer, 2);
        FragmentUtil.addListener(this, eventClass, listener);
        eventClass = TextFieldClickHandler.class;
        listener = new EventDispatcher(fragmentPeer, 3);
        FragmentUtil.addListener(this, eventClass, listener);
        eventClass = NoOpModule.class;
        listener = new EventDispatcher(fragmentPeer, 4);
        FragmentUtil.addListener(this, eventClass, listener);
        eventClass = PeerFactory.class;
        listener = new EventDispatcher(fragmentPeer, 5);
        FragmentUtil.addListener(this, eventClass, listener);
        eventClass = BooleanCondition.class;
        listener = new EventDispatcher(fragmentPeer, 6);
        FragmentUtil.addListener(this, eventClass, listener);
        eventClass = ActionDescriptor.class;
        listener = new EventDispatcher(fragmentPeer, 7);
        FragmentUtil.addListener(this, eventClass, listener);
        eventClass = ActionEvent.class;
        listener = new EventDispatcher(fragmentPeer, 8);
        FragmentUtil.addListener(this, eventClass, listener);
        callSuperOnViewCreated(view, bundle);
    }
    catch (Throwable e)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable e1)
      {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
  }

  public final void handleIntent(Intent intent)
  {
    // Applies the same package check and trace attachment as startActivity, then delegates to it.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    startActivity(intent);
  }

  @Override
  @Deprecated
  public final Context getWrappedContext()
  {
    // The wrapper is built from super.getContext(), not from the overridden getContext, because
    // the override itself returns this method's result.
    if (context == null) {
      context = new WrappedContext(this, super.getContext());
    }
    return context;
  }

  @Override
  public final OneUpStreamFragmentPeer getPeer()
  {
      // Initialization is checked before destruction, so a fragment that was never attached
      // reports "before initialized".
      OneUpStreamFragmentPeer currentPeer = peer;
      if (currentPeer == null)
      {
          throw new IllegalStateException("peer() called before initialized.");
      }

    // destroyed is set in onDestroy, so peer access is refused from then on even though the
    // fragment object still exists.
    if (destroyed)
    {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return currentPeer;
  }

  @Override
  public final void onAttach(Context context)
  {
    tracer.beginSection();
    try
    {
      // Only onDestroy sets destroyed, so this refuses to attach an instance that has already been
      // destroyed.
      if (destroyed)
      {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer and its lifecycle observer are created only on the first attach; a later attach
      // before onDestroy keeps both as they are.
      if (peer == null)
      {
        Object generatedComponent;
        try
        {
          // A ClassCastException from the base class lookup is rethrown as IllegalStateException
          // that names the missing entry point and keeps the cause.
          generatedComponent = generatedComponent();
        }
        catch (ClassCastException e)
        {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        OneUpStreamArguments arguments = ((FragmentComponent)generatedComponent).oneUpStreamArguments();
        Activity activity = ((FragmentComponent)generatedComponent).activityComponent.activity();
        Fragment fragment = ((FragmentComponent)generatedComponent).fragment;
        // The component's fragment must be an instance of this class; otherwise
        // Utils.wrongTypeMessage builds the message for the IllegalStateException.
        if (!(fragment instanceof OneUpStreamFragment))
        {
          throw new IllegalStateException(Utils.wrongTypeMessage(fragment, OneUpStreamFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
        }
        OneUpStreamFragment oneUpFragment = (OneUpStreamFragment)fragment;
        oneUpFragment.getClass();
        MenuNavigator menuNavigator = ((FragmentComponent)generatedComponent).activityComponent.menuNavigator();
        StreamDataManager streamDataManager = (StreamDataManager)((FragmentComponent)generatedComponent).accountComponent.streamDataManagerProvider.get();
        ((FragmentComponent)generatedComponent).postLoaderProvider.get();
        ((FragmentComponent)generatedComponent).headerMixinProvider.get();
        ((FragmentComponent)generatedComponent).contentMixinProvider.get();
        OneUpStreamArguments deleteArguments = ((FragmentComponent)generatedComponent).oneUpStreamArguments();
        Repository deleteRepository = (Repository)((FragmentComponent)generatedComponent).repositoryProvider.get();
        ((FragmentComponent)generatedComponent).accountComponent.ensureInitialized();
        ((FragmentComponent)generatedComponent).deletePostMixinProvider.get();
        ((FragmentComponent)generatedComponent).reshareMixinProvider.get();
        ((FragmentComponent)generatedComponent).plusOneMixinProvider.get();
        ((FragmentComponent)generatedComponent).shareMixinProvider.get();
        ((FragmentComponent)generatedComponent).pinToSquareMixinProvider.get();
        Context postMenuContext = (Context)((FragmentComponent)generatedComponent).appComponent.applicationContext.instance;
        OneUpStreamArguments postMenuArguments = ((FragmentComponent)generatedComponent).oneUpStreamArguments();
        MenuNavigator postMenuNavigator = ((FragmentComponent)generatedComponent).activityComponent.menuNavigator();
        ((FragmentComponent)generatedComponent).commentCacheProvider.get();
        ((FragmentComponent)generatedComponent).postMenuMixinProvider.get();
        SquareHostComponent commentBox = ((FragmentComponent)generatedComponent).squareHostComponent();
        ((FragmentComponent)generatedComponent).commentListMixinProvider.get();
        ((FragmentComponent)generatedComponent).pollMixinProvider.get();
        ((FragmentComponent)generatedComponent).mediaMixinProvider.get();
        ((FragmentComponent)generatedComponent).prepareFragment();
        ((FragmentComponent)generatedComponent).muteMixinProvider.get();
        ((FragmentComponent)generatedComponent).editMixinProvider.get();
        ((FragmentComponent)generatedComponent).reportMixinProvider.get();
        ((FragmentComponent)generatedComponent).linkMixinProvider.get();
        ((FragmentComponent)generatedComponent).collectionMixinProvider.get();
        ((FragmentComponent)generatedComponent).squareMixinProvider.get();
        ((FragmentComponent)generatedComponent).translationMixinProvider.get();
        ((FragmentComponent)generatedComponent).locationMixinProvider.get();
        ((FragmentComponent)generatedComponent).audienceMixinProvider.get();
        FragmentPeer3 notificationController = (FragmentPeer3)((FragmentComponent)generatedComponent).notificationControllerProvider.get();
        SquareUtils.createSessionHandler(((FragmentComponent)generatedComponent).activityComponent.activity(), ((FragmentComponent)generatedComponent).currentAccount(), (AccountStore)((FragmentComponent)generatedComponent).appComponent.accountStoreProvider.get());
        ActionLogger actionLogger = ((FragmentComponent)generatedComponent).actionLogger();
        ((FragmentComponent)generatedComponent).errorMixinProvider.get();
        // The peer receives the arguments, activity, this fragment, the menu navigator, stream
        // data manager, comment box, notification controller and action logger. Its constructor
        // rejects an empty streamId and logs the view event.
        OneUpStreamFragmentPeer fragmentPeer = new OneUpStreamFragmentPeer(arguments, activity, oneUpFragment, menuNavigator, streamDataManager, commentBox, notificationController, actionLogger);
        peer = fragmentPeer;
        // Added in the same first-attach block as the peer, so lifecycle events are traced through
        // traceLifecycle exactly once for each instance.
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, traceLifecycle));
      }
    }
    catch (Throwable e)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable e1)
      {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    tracer.beginSection();
    LayoutInflater inflater;
    try
    {
      LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
      // The base inflater is cloned twice, first into the component context from
      // ComponentContextManager and then into a WrappedContext around that clone, so views
      // inflated here see both layers.
      LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
      inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
    }
    catch (Throwable e)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable e1)
      {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
    return inflater;
  }

  @Override
  public final void onActivityCreated(Bundle bundle)
  {
    tracer.beginSection();
    try
    {
      callSuperOnActivityCreated(bundle);
      OneUpStreamFragmentPeer fragmentPeer = getPeer();
      // Runs only on a fresh start and when bit 0x80 of the arguments is set; a restore skips it.
      // The notification id is taken from arguments.title.
      if ((bundle == null)
          && ((fragmentPeer.arguments.bitField0 & 0x80) != 0))
      {
          FragmentPeer3 notificationController = fragmentPeer.notificationController;
          String notificationId = fragmentPeer.arguments.title;
          // The task is submitted to the controller's ListeningExecutor. A failure is only logged
          // and never reaches this callback.
          FutureUtils2.logOnFailure(((ListeningExecutor)notificationController.controller).submit(new ControllerTask(notificationController, notificationId, 11)), "Failed to mark notification as read from 1-up");
      }
    }
    catch (Throwable e)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable e1)
      {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void onDestroyView()
  {
    // The try-with-resources scope closes the trace whether or not the superclass call throws.
    try (TraceScope traceScope = tracer.beginScope())
    {
      callSuperOnDestroyView();
    }
  }

  @Override
  public final void onDestroy()
  {
    try (TraceScope traceScope = tracer.beginScope())
    {
      super.onDestroy();
      // Set only after super.onDestroy returns; if that call throws, the flag stays false and the
      // peer stays reachable.
      destroyed = true;
    }
  }

  @Override
  public final Context getContext()
  {
    // Returns null while there is no host context, and otherwise the cached wrapper, so callers
    // never get the raw context.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  public final void onSaveInstanceState(Bundle paramBundle)
  {
    tracer.beginSection();
    try
    {
      super.onSaveInstanceState(paramBundle);
      // getPeer throws if this runs before attach or after onDestroy, so the flag is saved only
      // while the peer is live.
      paramBundle.putBoolean("state_opened_comment_box", getPeer().commentBoxOpened);
    }
    catch (Throwable e)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable e1)
      {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final void onResume()
  {
    tracer.beginSection();
    try
    {
      callSuperOnResume();
      OneUpStreamFragmentPeer fragmentPeer = getPeer();
      OneUpStreamArguments arguments = fragmentPeer.arguments;
      // arguments.muted decides whether resuming opens the comment input at all.
      if (arguments.muted)
      {
        int flags = arguments.bitField0;
        // A reply needs both the replied-to author's name (0x4) and id (0x8); otherwise the plain
        // comment box opens, but only once.
        if ((flags & 0x4) != 0 && (flags & 0x8) != 0)
        {
          CreateCommentFragmentPeer commentPeer = fragmentPeer.commentInfo.getPeer();
          OneUpStreamArguments replyArguments = fragmentPeer.arguments;
          commentPeer.replyToComment(replyArguments.postId, replyArguments.authorId);
        }
        else if (!fragmentPeer.commentBoxOpened)
        {
          fragmentPeer.commentInfo.getPeer().focusInput();
        }
        // Set after either branch. A later resume without a reply target therefore skips
        // focusInput, while a reply target is applied again on every resume.
        fragmentPeer.commentBoxOpened = true;
      }
    }
    catch (Throwable e)
    {
      try
      {
        TraceSection.end();
      }
      catch (Throwable e1)
      {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    TraceSection.end();
  }

  @Override
  public final Locale getLocale()
  {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode traceContext, boolean z) {
    tracer.setTraceParent(traceContext, z);
  }

  @Override
  public final LifecycleTracer getLifecycle()
  {
    return traceLifecycle;
  }

  @Override
  public final Class getPeerClass()
  {
    return OneUpStreamFragmentPeer.class;
  }

  @Override
  protected final ComponentContextManager createComponentManager()
  {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }
}

/*
 * Offers pinning or unpinning a post on its owner's profile from the fragment's overflow menu, and
 * sends the matching RPC. The constructor decides once, from the stream arguments, whether pinning
 * applies; if so, it builds two data sources, whose listeners are subscribed in onCreate. pinned
 * and menuVisible are public and are written from outside this class. A menu click builds an
 * ActivityRef and shows a progress dialog, then pinPostToProfile sends the call. Its result is
 * routed to pinCallback, which onCreate registers with the result handler.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.util.concurrent.Executor;

public final class PinToProfileMenuMixin implements Attachable, ActionBarCallbacks, StartListener, StopListener, SaveStateListener, ActivityAware {

  public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/stream/oneup/PinToProfileMenuMixin");
  public final SetOneUpActivityResultMixin pinStore;
  public final StringResolver entityStore;
  public final StreamDataManager requestFactory;
  public final MenuNavigator menuRegistry;
  public final String postId;
  public String ownerId;
  public MessageBar snackbar;
  public boolean menuVisible;
  public boolean pinned;
  private final Executor executor;
  private final boolean pinEnabled;
  private final FragmentManager fragmentManager;
  private final Context context;
  private final DescriptorWrapper rpcClient;
  private final CallbackRegistry resultHandler;
  private final DataSubscriber requestManager;
  /**
   * One callback instance serves every request, so registering it once in onCreate covers all
   * later listen calls.
   */
  private final MixinFutureCallback pinCallback = new PinToProfileCallback(this);
  private View view;
  private Toolbar toolbar;
  private DataSource profileRequest;
  private DataSource userRequest;
  private final ResultObserver profilePinListener = new PinStateCallback(this);
  private final ResultObserver profilePinStatusListener = new PinnedCheckCallback(this);
  private final InviteResult uiLogger;

  public PinToProfileMenuMixin(Context context1, OneUpStreamArguments oneUpStreamArguments, Executor executor1, SetOneUpActivityResultMixin pinStore1, DataSubscriber requestManager1, StringResolver entityStore1, DescriptorWrapper rpcClient1, StreamDataManager requestFactory1, Fragment fragment, CallbackRegistry resultHandler1, ComponentRegistrar3 componentRegistrar, MenuNavigator menuRegistry1, InviteResult uiLogger1) {
    context = context1;
    executor = executor1;
    pinStore = pinStore1;
    requestManager = requestManager1;
    entityStore = entityStore1;
    requestFactory = requestFactory1;
    rpcClient = rpcClient1;
    resultHandler = resultHandler1;
    menuRegistry = menuRegistry1;
    uiLogger = uiLogger1;
    fragmentManager = fragment.getChildFragmentManager();
    postId = oneUpStreamArguments.streamId;
    boolean flag = false;
    // Pinning is offered only when both owner fields are set and the owner type is 2.
    if ((oneUpStreamArguments.bitField0 & 0x10) != 0 && oneUpStreamArguments.mutedState == 2 && (oneUpStreamArguments.bitField0 & 0x20) != 0) {
      flag = true;
    }
    // pinEnabled is fixed for the object's life. When it is false, ownerId and both data sources
    // stay null, and onCreate and onCreateOptionsMenu check it before using them.
    pinEnabled = flag;
    if (pinEnabled) {
      ownerId = oneUpStreamArguments.activityId;
      // One key is built from the post id, the other from the owner id with the USER_ENTITY type.
      profileRequest = requestFactory.streamForKey(SocialIntentHelper.getPinProfilePostKey(postId));
      userRequest = requestFactory.streamForKey(SocialIntentHelper.getPlusEntityPinnedPostMapKey(ownerId, EntityType.USER_ENTITY));
    }
    componentRegistrar.register(this);
  }

  private final void pinPostToProfile(ActivityRef activityRef) {
    DescriptorWrapper client = rpcClient;
    RpcRequest metadata = new RpcRequest();
    // On success the span is attached to the returned future and then closed. If the call throws,
    // the span is closed, any close failure is added as suppressed to the original error, and the
    // original is rethrown.
    TraceSpan span = TraceSection.begin("RPC:PinPostToProfile");
    ResultFuture result;
    try {
      Object stub = client.delegate;
      Descriptor requestType = ActivityRef.extension;
      Descriptor responseType = PinPostToProfileResponse.rpcResponseType;
      result = ((Descriptor) stub).call(metadata, requestType, responseType, activityRef);
      span.attach(result);
    } catch (Throwable e) {
      try {
        span.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    span.close();
    // The raw future is transformed on the executor by AsyncDispatchFunction case 0. pinCallback
    // is keyed to the transformed future with an empty key, so it receives the transformed result.
    ResultFuture transformed = Futures2.transformAsync(result, TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(this, activityRef, 0)), executor);
    resultHandler.listen(FutureKeys.forFuture(transformed), FutureKeys.emptyKey(), pinCallback);
  }

  private final void showProgressDialog(int i) {
    // With a null or empty postId no dialog is shown.
    if (TextUtils.isEmpty(postId)) {
      return;
    }
    // Looking up the tag "progress_dialog" keeps at most one dialog; a second request while one is
    // showing adds none.
    if ((ProgressDialogFragment) fragmentManager.findFragmentByTag("progress_dialog") == null) {
      boolean flag;
      MessageBuilder messageBuilder = ProgressDialogArgs.DEFAULT_INSTANCE.newBuilder();
      String s = context.getString(i);
      // Copy-on-write: each write first checks that the builder's instance is mutable and copies
      // it if not, so the shared DEFAULT_INSTANCE is never changed.
      if (!messageBuilder.instance.isMutable()) {
        messageBuilder.copyOnWrite();
      }
      ProgressDialogArgs progressdialogargs = (ProgressDialogArgs) messageBuilder.instance;
      // getClass() acts as a null check: a null message string throws NullPointerException here.
      s.getClass();
      // Bits 2 and 8 of flags mark message and useAnimatedLayout as set.
      progressdialogargs.flags = 2 | progressdialogargs.flags;
      progressdialogargs.message = s;
      if (!messageBuilder.instance.isMutable()) {
        messageBuilder.copyOnWrite();
      }
      ProgressDialogArgs progressdialogargs1 = (ProgressDialogArgs)messageBuilder.instance;
      flag = true;
      progressdialogargs1.flags = 8 | progressdialogargs1.flags;
      progressdialogargs1.useAnimatedLayout = flag;
      if (!messageBuilder.instance.isMutable()) {
        messageBuilder.copyOnWrite();
      }
      ProgressDialogArgs.resetRetained((ProgressDialogArgs) messageBuilder.instance);
      ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance((ProgressDialogArgs)messageBuilder.build());
      // The dialog is shown inside a thread trace scope. The scope is closed on both the normal
      // and the throwing path, with the same suppressed-exception handling as the RPC span.
      TraceScope scopedresource = FragmentTracer.beginThreadScope();
      try {
        progressDialogFragment.show(fragmentManager, "progress_dialog");
      } catch (Throwable e) {
        try {
          scopedresource.close();
        } catch (Throwable e1) {
          Utils.addSuppressed(e, e1);
        }
        throw e;
      }
      scopedresource.close();
    }
  }

  public final void dismissProgressDialog() {
    // If no dialog with the tag exists, this does nothing.
    ProgressDialogFragment progressdialogfragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag("progress_dialog");
    if (progressdialogfragment != null) {
      progressdialogfragment.dismiss();
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    // The callback is registered unconditionally, but the data sources are subscribed only when
    // pinEnabled, because otherwise they are null.
    resultHandler.register(pinCallback);
    if (pinEnabled) {
      requestManager.subscribe(profileRequest, DurationUnit.FEW_SECONDS, profilePinListener);
      requestManager.subscribe(userRequest, DurationUnit.FEW_SECONDS, profilePinStatusListener);
    }
  }

  public final void showSnackbar(int i) {
    // The snackbar is anchored on the view stored by onViewCreated, and the field is replaced with
    // the newest one.
    snackbar = MessageBar.make(view, i, 0);
    snackbar.show();
  }

  @Override
  public final void onViewCreated(View view1, Bundle bundle) {
    // The toolbar is kept as the target for interaction logging, and the root view is kept for
    // snackbars.
    toolbar = (Toolbar) view1.findViewById(R.id.toolbar);
    view = view1;
  }

  @Override
  public final void onStart() {
    menuRegistry.register(this);
  }

  @Override
  public final void onStop() {
    menuRegistry.unregister(this);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    int i = menuItem.getItemId();
    // Pin and unpin build the same ActivityRef except for action, which is 1 for pin and 2 for
    // unpin. Bits 4, 2 and 1 of bitField0 mark ownerId, action and postId as set. ownerId is only
    // set when pinEnabled, and these items are only added then, so its getClass null check passes.
    if (i == R.id.pin_to_profile) {
      uiLogger.logInteraction(new ActionSpec(ProfileActions.PIN_TO_PROFILE), toolbar);
      MessageBuilder messageBuilder = ActivityRef.defaultInstance.newBuilder();
      String s = ownerId;
      if (!messageBuilder.instance.isMutable()) {
        messageBuilder.copyOnWrite();
      }
      ActivityRef activityRef = (ActivityRef) messageBuilder.instance;
      s.getClass();
      activityRef.bitField0 = 4 | activityRef.bitField0;
      activityRef.ownerId = s;
      if (!messageBuilder.instance.isMutable()) {
        messageBuilder.copyOnWrite();
      }
      ActivityRef activityRef1 = (ActivityRef) messageBuilder.instance;
      activityRef1.action = 1;
      activityRef1.bitField0 = 2 | activityRef1.bitField0;
      String s1 = postId;
      if (!messageBuilder.instance.isMutable()) {
        messageBuilder.copyOnWrite();
      }
      ActivityRef activityRef2 = (ActivityRef) messageBuilder.instance;
      s1.getClass();
      activityRef2.bitField0 = 1 | activityRef2.bitField0;
      activityRef2.postId = s1;
      ActivityRef activityRef3 = (ActivityRef) messageBuilder.build();
      // The dialog goes up before the request is sent; dismissProgressDialog removes it by the
      // same tag.
      showProgressDialog(R.string.pin_post_progress_dialog);
      pinPostToProfile(activityRef3);
      return true;
    }
    if (i == R.id.unpin_from_profile) {
      uiLogger.logInteraction(new ActionSpec(ProfileActions.UNPIN_FROM_PROFILE), toolbar);
      MessageBuilder messageBuilder1 = ActivityRef.defaultInstance.newBuilder();
      String s2 = ownerId;
      if (!messageBuilder1.instance.isMutable()) {
        messageBuilder1.copyOnWrite();
      }
      ActivityRef activityRef4 = (ActivityRef) messageBuilder1.instance;
      s2.getClass();
      activityRef4.bitField0 = 4 | activityRef4.bitField0;
      activityRef4.ownerId = s2;
      if (!messageBuilder1.instance.isMutable()) {
        messageBuilder1.copyOnWrite();
      }
      ActivityRef activityRef5 = (ActivityRef) messageBuilder1.instance;
      activityRef5.action = 2;
      activityRef5.bitField0 = 2 | activityRef5.bitField0;
      String s3 = postId;
      if (!messageBuilder1.instance.isMutable()) {
        messageBuilder1.copyOnWrite();
      }
      ActivityRef activityRef6 = (ActivityRef) messageBuilder1.instance;
      s3.getClass();
      activityRef6.bitField0 = 1 | activityRef6.bitField0;
      activityRef6.postId = s3;
      ActivityRef activityRef7 = (ActivityRef) messageBuilder1.build();
      showProgressDialog(R.string.unpin_post_progress_dialog);
      pinPostToProfile(activityRef7);
      return true;
    }
    return false;
  }

  @Override
  public final void onCreateOptionsMenu(MenuWrapper optionsmenu) {
    // Nothing is added unless both pinEnabled and menuVisible are true, and pinned selects unpin
    // over pin. setShowAsAction(0) is SHOW_AS_ACTION_NEVER, so the item stays in the overflow.
    if (pinEnabled && menuVisible) {
      if (pinned) {
        optionsmenu.addItem(R.id.unpin_from_profile, 0, R.string.unpin_from_profile).setShowAsAction(0);
        return;
      }
      optionsmenu.addItem(R.id.pin_to_profile, 0, R.string.pin_post_to_profile).setShowAsAction(0);
    }
  }

  @Override
  public final void onMenuPrepared(ActionBarBase actionbarbase) {
  }

  @Override
  public final void onMenuCreated(ActionBarBase actionbarbase) {
  }
}

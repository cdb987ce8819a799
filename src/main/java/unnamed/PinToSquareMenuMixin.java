/*
 * Offers pinning or unpinning a post in the square named by the stream arguments, from the
 * fragment's overflow menu, and sends a PinSquarePost RPC. The constructor decides pinEnabled and
 * builds two data sources. onCreate registers pinCallback and subscribes SquarePinDataListener,
 * which sets pinned, and SquarePinnedIdListener, which sets pinnedToSquare and loaded.
 * onCreateOptionsMenu reads those three flags. A click runs pinToSquare or unpinFromSquare, which
 * build the request, show a progress dialog and call sendSquareRequest. PinToSquareRequestCallback
 * then dismisses the dialog and reports the outcome through showResult.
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

public final class PinToSquareMenuMixin implements Attachable, ActionBarCallbacks, StartListener, StopListener, SaveStateListener, ActivityAware {

  public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/stream/oneup/PinToSquareMenuMixin");
  public final SetOneUpActivityResultMixin pinStore;
  public final StringResolver entityStore;
  public final StreamDataManager requestFactory;
  public final MenuNavigator menuRegistry;
  public final String postId;
  public String squareId;
  public MessageBar snackbar;
  public boolean pinned;
  /**
   * loaded stays false until SquarePinnedIdListener first receives data, and until then the menu
   * items are held back.
   */
  public boolean loaded;
  /**
   * Whether this post is the square's pinned post; the callback also reads it to choose success
   * and error messages.
   */
  public boolean pinnedToSquare;
  private final Executor executor;
  private final boolean pinEnabled;
  private final FragmentManager fragmentManager;
  private final SquaresClient squareStore;
  private final CallbackRegistry callbackDispatcher;
  private final Context context;
  private final DataSubscriber requestManager;
  private final TracingContext resultHandler;
  /**
   * The callback is shared by pin and unpin and registered once in onCreate.
   */
  private final MixinFutureCallback pinCallback = new PinToSquareRequestCallback(this);
  private View view;
  private Toolbar toolbar;
  private DataSource squareRequest;
  private DataSource squareStatusRequest;
  private final ResultObserver pinStatusListener = new SquarePinDataListener(this);
  private final ResultObserver squareIdListener = new SquarePinnedIdListener(this);
  private final InviteResult uiLogger;

  public PinToSquareMenuMixin(Context context1, OneUpStreamArguments oneUpStreamArguments, Executor executor1, MenuNavigator menuRegistry1, Fragment fragment, CallbackRegistry dispatcher1, ComponentRegistrar3 componentRegistrar, SetOneUpActivityResultMixin pinStore1, SquaresClient squareStore1, DataSubscriber requestManager1, StringResolver entityStore1, StreamDataManager requestFactory1, TracingContext resultHandler1, InviteResult uiLogger1) {
    context = context1;
    menuRegistry = menuRegistry1;
    callbackDispatcher = dispatcher1;
    executor = executor1;
    pinStore = pinStore1;
    squareStore = squareStore1;
    entityStore = entityStore1;
    requestFactory = requestFactory1;
    requestManager = requestManager1;
    resultHandler = resultHandler1;
    uiLogger = uiLogger1;
    fragmentManager = fragment.getChildFragmentManager();
    postId = oneUpStreamArguments.streamId;
    boolean flag = false;
    // Pinning is offered only when both owner fields are set and the owner type is 3.
    if ((oneUpStreamArguments.bitField0 & 0x10) != 0 && oneUpStreamArguments.mutedState == 3 && (oneUpStreamArguments.bitField0 & 0x20) != 0) {
      flag = true;
    }
    // When pinEnabled is false, squareId and both data sources stay null; onCreate and
    // onCreateOptionsMenu check it first.
    pinEnabled = flag;
    if (pinEnabled) {
      squareId = oneUpStreamArguments.activityId;
      // One key comes from the post id, the other from the square id with the SQUARE_ENTITY type.
      squareRequest = requestFactory.streamForKey(SocialIntentHelper.getPinSquarePostKey(postId));
      squareStatusRequest = requestFactory.streamForKey(SocialIntentHelper.getPlusEntityPinnedPostMapKey(squareId, EntityType.SQUARE_ENTITY));
    }
    componentRegistrar.register(this);
  }

  /**
   * Same span handling as the profile request. It uses AsyncDispatchFunction case 2 and delivers
   * the result to pinCallback.
   */
  private final void sendSquareRequest(PinSquarePostRequest request) {
    SquaresClient client = squareStore;
    RpcRequest metadata = new RpcRequest();
    TraceSpan span = TraceSection.begin("RPC:PinSquarePost");
    ResultFuture result;
    try {
      Object stub = client.stub;
      Descriptor requestType = PinSquarePostRequest.rpcRequestType;
      Descriptor responseType = PinSquarePostResponse.rpcResponseType;
      // If this call throws, the catch below closes the span and rethrows, so no callback is
      // registered for that request.
      result = ((Descriptor) stub).call(metadata, requestType, responseType, request);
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
    ResultFuture transformed = Futures2.transformAsync(result, TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(this, request, 2)), executor);
    callbackDispatcher.listen(FutureKeys.forFuture(transformed), FutureKeys.emptyKey(), pinCallback);
  }

  private final void showProgressDialog(int i) {
    // A null or empty postId skips the dialog.
    if (TextUtils.isEmpty(postId)) {
      return;
    }
    // The tag lookup allows at most one progress dialog at a time.
    if ((ProgressDialogFragment) fragmentManager.findFragmentByTag("progress_dialog") == null) {
      boolean flag;
      MessageBuilder messageBuilder = ProgressDialogArgs.DEFAULT_INSTANCE.newBuilder();
      String s = context.getString(i);
      // Each write copies the builder's instance first if it is immutable, leaving
      // DEFAULT_INSTANCE untouched.
      if (!messageBuilder.instance.isMutable()) {
        messageBuilder.copyOnWrite();
      }
      ProgressDialogArgs progressdialogargs = (ProgressDialogArgs) messageBuilder.instance;
      // A null message string throws NullPointerException here; bits 2 and 8 then mark message and
      // useAnimatedLayout as set.
      s.getClass();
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
      // The scope is closed whether show returns or throws; a close failure is attached as
      // suppressed.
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
    ProgressDialogFragment progressdialogfragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag("progress_dialog");
    if (progressdialogfragment != null) {
      progressdialogfragment.dismiss();
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    // pinCallback is registered whether or not pinning is enabled; the data sources are subscribed
    // only when they exist.
    callbackDispatcher.register(pinCallback);
    if (pinEnabled) {
      requestManager.subscribe(squareRequest, DurationUnit.FEW_SECONDS, pinStatusListener);
      requestManager.subscribe(squareStatusRequest, DurationUnit.FEW_SECONDS, squareIdListener);
    }
  }

  public final void pinToSquare() {
    // Pin uses action 2 and unpin uses action 1. Bits 1, 4 and 2 mark squareId, action and postId
    // as set. getClass throws NullPointerException if squareId is null, as it is when pinEnabled
    // is false.
    MessageBuilder messageBuilder = PinSquarePostRequest.defaultInstance.newBuilder();
    String s = squareId;
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.copyOnWrite();
    }
    PinSquarePostRequest request1 = (PinSquarePostRequest) messageBuilder.instance;
    s.getClass();
    request1.bitField0 = 1 | request1.bitField0;
    request1.squareId = s;
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.copyOnWrite();
    }
    PinSquarePostRequest request2 = (PinSquarePostRequest) messageBuilder.instance;
    request2.action = 2;
    request2.bitField0 = 4 | request2.bitField0;
    String s1 = postId;
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.copyOnWrite();
    }
    PinSquarePostRequest request3 = (PinSquarePostRequest) messageBuilder.instance;
    s1.getClass();
    request3.bitField0 = 2 | request3.bitField0;
    request3.postId = s1;
    PinSquarePostRequest request4 = (PinSquarePostRequest)messageBuilder.build();
    // The dialog is shown before sending, so it stays up while the call runs.
    showProgressDialog(R.string.pin_post_to_community_progress_dialog);
    sendSquareRequest(request4);
  }

  @Override
  public final void onViewCreated(View view1, Bundle bundle) {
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
    // Each click is logged against the toolbar, and the public pin or unpin method does the work.
    if (i == R.id.pin_to_square) {
      uiLogger.logInteraction(new ActionSpec(SquareLabels.PIN_TO_SQUARE), toolbar);
      pinToSquare();
      return true;
    }
    if (i == R.id.unpin_from_square) {
      uiLogger.logInteraction(new ActionSpec(SquareLabels.UNPIN_FROM_SQUARE), toolbar);
      unpinFromSquare();
      return true;
    }
    return false;
  }

  @Override
  public final void onCreateOptionsMenu(MenuWrapper optionsmenu) {
    // All three flags must hold. For example, with pinEnabled, pinned and loaded true and
    // pinnedToSquare false, only the pin item is added. setShowAsAction(0) keeps it in the
    // overflow.
    if (pinEnabled && pinned && loaded) {
      if (pinnedToSquare) {
        optionsmenu.addItem(R.id.unpin_from_square, 0, R.string.unpin_from_community).setShowAsAction(0);
        return;
      }
      optionsmenu.addItem(R.id.pin_to_square, 0, R.string.pin_post_to_community).setShowAsAction(0);
    }
  }

  public final void showResult(int i, boolean flag) {
    // When flag is true, as on success, only the message shows. When it is false, a Retry action
    // is added; its ResetFieldClickListener case 7 is wrapped by the tracing context with a label.
    snackbar = MessageBar.make(view, i, 0);
    if (!flag) {
      ResetFieldClickListener resetfieldclicklistener = new ResetFieldClickListener(this, 7);
      snackbar.setAction(R.string.retry, resultHandler.wrapClickListener(resetfieldclicklistener, "Retry pinning to square"));
    }
    snackbar.show();
  }

  public final void unpinFromSquare() {
    // Same request as pinToSquare except that action is 1, with the unpin progress message.
    MessageBuilder messageBuilder = PinSquarePostRequest.defaultInstance.newBuilder();
    String s = squareId;
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.copyOnWrite();
    }
    PinSquarePostRequest request1 = (PinSquarePostRequest) messageBuilder.instance;
    s.getClass();
    request1.bitField0 = 1 | request1.bitField0;
    request1.squareId = s;
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.copyOnWrite();
    }
    PinSquarePostRequest request2 = (PinSquarePostRequest) messageBuilder.instance;
    request2.action = 1;
    request2.bitField0 = 4 | request2.bitField0;
    String s1 = postId;
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.copyOnWrite();
    }
    PinSquarePostRequest request3 = (PinSquarePostRequest) messageBuilder.instance;
    s1.getClass();
    request3.bitField0 = 2 | request3.bitField0;
    request3.postId = s1;
    PinSquarePostRequest request4 = (PinSquarePostRequest) messageBuilder.build();
    showProgressDialog(R.string.unpin_post_to_community_progress_dialog);
    sendSquareRequest(request4);
  }

  @Override
  public final void onMenuPrepared(ActionBarBase actionbarbase) {
  }

  @Override
  public final void onMenuCreated(ActionBarBase actionbarbase) {
  }
}

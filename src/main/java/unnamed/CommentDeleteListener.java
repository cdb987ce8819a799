/*
 * Deletes a comment. deleteComment builds a delete request from the target's description and title
 * and starts the RPC at once. Alongside that, it chains database work keyed by a comment key
 * derived from the title, then hands the RPC future and the database result to a final step. The
 * combined future is registered with callbackRegistry against deleteCallback, which onCreate
 * registers with that same registry. onViewCreated keeps the root view in a public field and
 * attaches the two event handlers to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class CommentDeleteListener
    implements LifecycleComponent, BundleComponent, StopListener {
  public static final Logger2 LOGGER =
      Logger2.forName("com/google/android/apps/plus/comments/events/listeners/CommentDeleteEventListener");
  /**
   * Runs the logging callback and the final result step; the two earlier database steps use
   * DirectExecutor.INSTANCE instead.
   */
  public final Executor executor;
  private final ExtensionHandle rpcClient;
  public final Fragment fragment;
  public final StreamDataManager accountManager;
  private final CallbackRegistry callbackRegistry;
  public final ExtensionRegistry extensionRegistry;
  public final TracingContext tracer;
  public final StringResolver visualElements;
  /**
   * Message bar for a deletion; cancelPendingDeletion dismisses and clears it only while it is
   * shown.
   */
  public MessageBar pendingDeletion;
  public View rootView;
  private final EventHandler commentDeleteListener =
      new CardActionHandler(this, 10);
  private final EventHandler deleteErrorListener =
      new MixinEventHandler(this, 5);
  private final MixinFutureCallback deleteCallback = new CommentDeleteCallback(this);

  /**
   * Registers this listener with activityArgs first; the collaborators are only stored, and no
   * work starts here.
   */
  public CommentDeleteListener(ComponentRegistrar3 activityArgs, Fragment fragment, ExtensionHandle rpcClient, StreamDataManager accountManager, CallbackRegistry callbackRegistry, ExtensionRegistry extensionRegistry, TracingContext tracer, StringResolver visualElements, Executor executor) {
    activityArgs.register(this);
    this.fragment = fragment;
    this.rpcClient = rpcClient;
    this.accountManager = accountManager;
    this.callbackRegistry = callbackRegistry;
    this.extensionRegistry = extensionRegistry;
    this.tracer = tracer;
    this.visualElements = visualElements;
    this.executor = executor;
  }

  /**
   * Looks the progress dialog up by tag in the fragment's child fragment manager; nothing happens
   * when no fragment carries that tag.
   */
  public final void dismissProgressDialog() {
    ProgressDialogFragment progressDialog = (ProgressDialogFragment)fragment.getChildFragmentManager().findFragmentByTag("jcga.apps.plus.comments.events.listeners.CommentDeleteEventListener:progress_dialog");
    if (progressDialog != null)
      progressDialog.e();
  }

  /**
   * A bar that exists but is not shown is left in place, and the reference is kept.
   */
  public final void cancelPendingDeletion() {
    if (pendingDeletion != null && pendingDeletion.isShown()) {
      pendingDeletion.dismiss();
      pendingDeletion = null;
    }
  }

  /**
   * Must run on the main thread. A null target falls back to ItemDetail.DEFAULT_INSTANCE, so the
   * description and title then come from the default instance.
   */
  public final void deleteComment(final CommentRequest request) {
    ActivityUtil.checkMainThread();
    ItemDetail commentElement = request.target;
    if (commentElement == null)
      commentElement = ItemDetail.DEFAULT_INSTANCE;
    MessageBuilder requestBuilder = AccountInfo3.DEFAULT_INSTANCE.t();
    String commentId = commentElement.description;
    if (!requestBuilder.b.I()) {
      requestBuilder.u();
    }
    AccountInfo3 commentIdRequest = (AccountInfo3) requestBuilder.b;
    // getClass() throws NullPointerException when the description is null, before the request
    // field is written; the title below gets the same check.
    commentId.getClass();
    // Bit 1 accompanies name and bit 2 below accompanies label; both are written on the same
    // builder before it is built.
    commentIdRequest.version |= 1;
    commentIdRequest.name = commentId;
    String activityId = commentElement.title;
    if (!requestBuilder.b.I()) {
      requestBuilder.u();
    }
    AccountInfo3 activityIdRequest = (AccountInfo3) requestBuilder.b;
    activityId.getClass();
    activityIdRequest.version |= 2;
    activityIdRequest.label = activityId;
    AccountInfo3 deleteRequest = (AccountInfo3) requestBuilder.q();
    ExtensionHandle rpcClient = this.rpcClient;
    RpcRequest options = new RpcRequest();
    // The trace section covers only the RPC start and the future is attached to it. On a throw,
    // the section is closed with any close failure added as suppressed, and the original is
    // rethrown.
    ScopedResource span = TraceSection.begin("RPC:CommentsDelete");
    ListenableFuture deleteAction;
    try {
      Object stub = rpcClient.stub;
      deleteAction = ((Descriptor) stub).call(options, AccountInfo3.descriptor, EmptyMessage6.descriptor, deleteRequest);
      span.attach(deleteAction);
    } catch (Throwable e) {
      try {
        span.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    span.close();
    ItemDetail requestElement = request.target;
    // The comment key comes from the target's title, with the same default-instance fallback as
    // above.
    final String accountName = SocialIntentHelper.getCommentKey((requestElement == null ? ItemDetail.DEFAULT_INSTANCE : requestElement).title);
    ListenableFuture accountData = accountManager.streamForKey(accountName).createSource().future;
    final DatabaseActionFunction readElement = new DatabaseActionFunction(this, 1);
    final ListenableFuture timeAction = Futures2.transformAsync(accountData,
        TraceWrappers.wrapAsyncFunction(holder -> readElement.apply(null, holder)), DirectExecutor.INSTANCE);
    ListenableFuture updateDatabaseAfterAction = Futures2.transformAsync(timeAction,
        TraceWrappers.wrapAsyncFunction(new ContinuationFunction(this, accountName, 2)), DirectExecutor.INSTANCE);
    FutureUtils2.addCallback(updateDatabaseAfterAction,
        TraceWrappers.wrapCallback(new ActionCallback(8)), executor);
    // The RPC future deleteAction is not awaited before the database chain. It is passed, with the
    // request, to DeleteResultFunction, which runs once updateDatabaseAfterAction completes.
    ListenableFuture compoundOperation = Futures2.transformAsync(updateDatabaseAfterAction,
        TraceWrappers.wrapAsyncFunction(new DeleteResultFunction(this, deleteAction, request, 1)), executor);
    // The request is passed as the keyed parameter together with the combined future and
    // deleteCallback.
    callbackRegistry.listen(FutureKeys.forFuture(compoundOperation), FutureKeys.forParam(request), deleteCallback);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    callbackRegistry.register(deleteCallback);
  }

  @Override
  public final void onViewCreated(View rootView, Bundle bundle) {
    this.rootView = rootView;
    // Events of these two classes sent through rootView go to the CardActionHandler and the
    // MixinEventHandler respectively.
    Events.listen(rootView, CommentDeleteEventBase.class, commentDeleteListener);
    Events.listen(rootView, SpaceFollowConsentEvent.class, deleteErrorListener);
  }
}

/*
 * Sends changes to the viewer's membership of a square and reacts to the outcome. sendMemberAction
 * turns an action code into a request message, and sendMemberRequest sends it over RPC and maps
 * the reply on the UI executor. It then hands the future, plus a bundle holding the request, to
 * the lifecycle registry for UpdateMemberStateCallback. onCreate registers that callback and the
 * leave-state observer. onViewCreated keeps the root view and subscribes four ActionHandler
 * listeners, and onResult shows a leave dialog when a returned intent reports a new owner.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.plus.squares.leaverestriction.SynchronizedMemberLeaveActivity;

import java.util.concurrent.Executor;

public final class SquareMembershipMixin
    implements Attachable, SaveStateListener, ActivityAware, ActivityResultListener {
  public static final Logger2 logger =
      Logger2.forName("com/google/android/apps/plus/squares/membership/UpdateMemberStateMixin");
  public SquareMembershipMixin(
      Context context,
      Fragment fragment,
      ProfileData profileData,
      ComponentRegistrar3 registrar,
      CallbackRegistry fragmentLifecycle,
      SquaresClient rpcClient,
      InviteResult profileLoader,
      SquareStreamSnapshot imageManager,
      DataClient dataStore,
      StreamDataManager squaresClient,
      EntityPreviewCards squareStore,
      AccountPicker membership,
      ExtensionRegistry extensionRegistry,
      TracingContext callbackFactory,
      Executor backgroundExecutor,
      Executor uiExecutor,
      FragmentViewBinder eventRegistry,
      SquareActionBuilder eventLogger) {
    this.context = context;
    this.fragment = fragment;
    this.fragmentLifecycle = fragmentLifecycle;
    this.rpcClient = rpcClient;
    this.profileLoader = profileLoader;
    this.imageManager = imageManager;
    this.dataStore = dataStore;
    // Wraps the same data client that is kept in dataStore.
    this.memberService = new StoredCardCounter(dataStore);
    this.squaresClient = squaresClient;
    this.squareStore = squareStore;
    this.membership = membership;
    this.callbackFactory = callbackFactory;
    this.backgroundExecutor = backgroundExecutor;
    this.uiExecutor = uiExecutor;
    this.eventRegistry = eventRegistry;
    this.eventLogger = eventLogger;
    this.namespace = "plus/member_squares";
    this.extensionRegistry = extensionRegistry;
    this.accountId = profileData.accountId;
    // The child fragment manager hosts the dialogs shown by tag: "leave_dialog" here and
    // "progress_dialog" and "blocked_mod_dialog" in UpdateMemberStateCallback.
    this.fragmentManager = fragment.getChildFragmentManager();
    this.navigator = new FragmentNavigator(fragment);
    eventRegistry.register(2131428821, this);
    registrar.register(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // updateCallback is registered here, ahead of the listen call in sendMemberRequest that names
    // it.
    fragmentLifecycle.register(updateCallback);
    fragmentLifecycle.register(lifecycleObserver);
  }

  /**
   * Maps action to the enum by action minus one: 2 is JOIN, 3 APPLY_TO_JOIN, 4
   * CANCEL_JOIN_REQUEST, 5 ACCEPT_INVITATION, 6 DECLINE_INVITATION, 7 LEAVE. Action 1 or any other
   * value becomes ACTION_UNKNOWN; for example, action 4 reaches case 3.
   */
  public final void sendMemberAction(String name, int action) {
    MessageBuilder messageBuilder =
        GroupInfoMessage.DEFAULT_INSTANCE.createBuilder();
    // Copy-on-write before each field write keeps the shared default instance untouched.
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.copyOnWrite();
    }
    GroupInfoMessage groupInfoMessage =
        (GroupInfoMessage) messageBuilder.instance;
    // Bit 1 marks the name as set; bit 2 below marks the action.
    groupInfoMessage.bitField0 |= 1;
    groupInfoMessage.name = name;
    ActionType actionType;
    switch (action - 1) {
      case 1:
      {
        actionType = ActionType.JOIN;
        break;
      }
      case 2:
      {
        actionType = ActionType.APPLY_TO_JOIN;
        break;
      }
      case 3:
      {
        actionType = ActionType.CANCEL_JOIN_REQUEST;
        break;
      }
      case 4:
      {
        actionType = ActionType.ACCEPT_INVITATION;
        break;
      }
      case 5:
      {
        actionType = ActionType.DECLINE_INVITATION;
        break;
      }
      case 6:
      {
        actionType = ActionType.LEAVE;
        break;
      }
      default:
      {
        actionType = ActionType.ACTION_UNKNOWN;
        break;
      }
    }
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.copyOnWrite();
    }
    GroupInfoMessage groupInfoMessage2 =
        (GroupInfoMessage) messageBuilder.instance;
    // The action is stored as its enum number in count_, which UpdateMemberStateCallback turns
    // back into the enum with forNumber.
    groupInfoMessage2.count_ = actionType.number;
    groupInfoMessage2.bitField0 |= 2;
    GroupInfoMessage groupInfoMessage3 =
        (GroupInfoMessage) messageBuilder.build();
    sendMemberRequest(groupInfoMessage3);
  }

  public final void sendMemberRequest(
      GroupInfoMessage groupInfoMessage) {
    SquaresClient groupResult = rpcClient;
    RpcRequest rpcRequest = new RpcRequest();
    ScopedResource scopedResource =
        TraceSection.begin("RPC:EditViewerMembership");
    ListenableFuture rpcFuture;
    try {
      rpcFuture =
          ((Descriptor) groupResult.stub)
              .call(
                  rpcRequest,
                  GroupInfoMessage.DESCRIPTOR,
                  ReviewSettingsMessage
                      .DESCRIPTOR,
                  groupInfoMessage);
      scopedResource.attach(rpcFuture);
    } catch (Throwable th) {
      try {
        scopedResource.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    scopedResource.close();
    ListenableFuture resultFuture =
        Futures2.transform(
            rpcFuture,
            TraceWrappers.wrapFunction(new MembershipStateMapper(this)),
            uiExecutor);
    // The request travels in the bundle under "PROTO_REQUEST" so that onPending and onFailure can
    // rebuild it to choose texts and to retry.
    Bundle bundle = new Bundle(2);
    bundle.putParcelable(
        "PROTO_REQUEST", IntentUtils.toParcelable(groupInfoMessage));
    fragmentLifecycle.listen(
        FutureKeys.forFuture(resultFuture),
        FutureKeys.forParam(bundle),
        updateCallback);
  }

  public final void refreshMemberState() {
    // Runs BackgroundTask kind 17 off the UI thread. UpdateMemberStateCallback calls this after
    // both success and failure.
    backgroundExecutor.execute(new BackgroundTask(this, 17));
  }

  /**
   * Stores the bytes under the given namespace and returns that same future. The logging callback
   * is attached with the direct executor, so callers still get the raw store result.
   */
  public final ListenableFuture sendRpc(
      String namespace, byte[] req) {
    ListenableFuture storeFuture =
        squaresClient.storeBytes(namespace, req);
    FutureUtils2.addCallback(
        storeFuture,
        TraceWrappers.wrapCallback(
            new CallbackAdapter(namespace, 4)),
        DirectExecutor.INSTANCE);
    return storeFuture;
  }

  @Override
  public final void onResult(int requestCode, Intent data) {
    // Acts only on a code of -1, the value of Activity.RESULT_OK, with non-null data, and then
    // only when "square_has_new_owner" is true, since a missing extra defaults to false.
    if (requestCode == -1 && data != null) {
      int i = RequestCodes.LEAVE_SQUARE;
      if (data.getBooleanExtra("square_has_new_owner", false)) {
        TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
          MessageBuilder messageBuilder =
              ActionProto.DEFAULT_INSTANCE.createBuilder();
          String stringExtra =
              data.getStringExtra("square_warning_message");
          if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
          }
          ActionProto actionProto =
              (ActionProto) messageBuilder.instance;
          // Both "square_warning_message" and "square_id" are required; a missing one ends in a
          // NullPointerException before any dialog is shown.
          if (stringExtra == null) {
            throw null;
          }
          actionProto.bitField0_ |= 2;
          // The warning goes in as secondary text (bit 2) and the square id as primary text (bit
          // 1).
          actionProto.secondaryText_ = stringExtra;
          String stringExtra2 =
              data.getStringExtra("square_id");
          if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
          }
          ActionProto actionProto2 =
              (ActionProto) messageBuilder.instance;
          if (stringExtra2 == null) {
            throw null;
          }
          actionProto2.bitField0_ |= 1;
          actionProto2.primaryText_ = stringExtra2;
          DetailsDialogFragment
              .newInstance(
                  (ActionProto) messageBuilder.build())
              .fj(fragmentManager, "leave_dialog");
        } catch (Throwable th) {
          try {
            traceScope.close();
          } catch (Throwable th2) {
            Utils.addSuppressed(th, th2);
          }
          throw th;
        }
        traceScope.close();
      }
    }
  }

  @Override
  public final void onViewCreated(
      View view, Bundle savedInstanceState) {
    // Kept for the snackbar and the home refresh event sent by UpdateMemberStateCallback.
    rootView = view;
    // Each event type gets its own ActionHandler kind: RoleSpec 3, ItemIdentity 1, ItemDescriptor
    // 0, SynchronizedMemberLeaveEvent 2.
    Events.listen(view,
        RoleSpec.class, roleSpecListener);
    Events.listen(view,
        ItemIdentity.class, itemIdentityListener);
    Events.listen(view,
        ItemDescriptor.class, itemDescriptorListener);
    Events.listen(view,
        SynchronizedMemberLeaveEvent.class, leaveEventListener);
  }

  /**
   * Field initializers run before the constructor body, so these handlers and the two callbacks
   * below already exist when the constructor registers this object.
   */
  private final EventHandler roleSpecListener =
      new ActionHandler(this, 3);
  private final EventHandler itemIdentityListener =
      new ActionHandler(this, 1);
  private final EventHandler itemDescriptorListener =
      new ActionHandler(this, 0);
  private final EventHandler leaveEventListener =
      new ActionHandler(this, 2);
  public final Context context;
  public final Fragment fragment;
  public final CallbackRegistry fragmentLifecycle;
  public final SquaresClient rpcClient;
  public final InviteResult profileLoader;
  public final SquareStreamSnapshot imageManager;
  public final DataClient dataStore;
  /** Whether the square's invite card is still stored (MultiCaseFunction kind 18). */
  public final StoredCardCounter memberService;
  public final StreamDataManager squaresClient;
  public final EntityPreviewCards squareStore;
  public final AccountPicker membership;
  public final String namespace;
  public final ExtensionRegistry extensionRegistry;
  public final TracingContext callbackFactory;
  private final Executor backgroundExecutor;
  public final Executor uiExecutor;
  public final FragmentViewBinder eventRegistry;
  public final SquareActionBuilder eventLogger;
  public final int accountId;
  public final FragmentManager fragmentManager;
  public final FragmentNavigator navigator;
  private final UpdateMemberStateCallback updateCallback = new UpdateMemberStateCallback(this);
  /**
   * Set by UpdateMemberStateCallback.onFailure, then dismissed and cleared by the next onPending.
   */
  public MessageBar snackbar;
  public View rootView;
  public final LeaveStateCallback lifecycleObserver = new LeaveStateCallback(this);
  /**
   * Receives the square title from an update reply and starts the leave activity for the current
   * account.
   */
  public final void startLeaveActivity(String squareId) {
    Intent intent = new Intent(fragment.getContext(), SynchronizedMemberLeaveActivity.class);

    intent.putExtra("account_id", accountId);
    intent.putExtra("EXTRA_SQUARE_ID", squareId);
    Preconditions.checkArgument(intent.hasExtra("EXTRA_SQUARE_ID"), "Cannot create intent without square id");
    fragment.startActivity(intent);
  }
}

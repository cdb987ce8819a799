/*
 * Turns MemberModerationAction events raised in the view into membership RPCs and sends their
 * outcome to one shared EditMembershipCallback. The constructor registers with the registrar and
 * takes the fragment's child fragment manager. onCreate registers the callback with the callback
 * registry, and onViewCreated stores the view and its resources and starts listening for actions.
 * submitAction builds a MembershipRequest, calls the client, transforms the result on the executor
 * and listens on the resulting future, keyed by the action.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * EventListener for editing membership.
 */
public final class EditMembershipEventListener implements EventHandler, Attachable, SaveStateListener, ActivityAware {
  /**
   * Shared with the callback, which logs through it.
   */
  public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/squares/moderation/requests/events/EditMembershipEventListener");
  private final EditMembershipCallback callback;
  public final StreamDataManager eventBus;
  public Resources resources;
  public View view;
    private final SquaresClient requestClient;
    private final CallbackRegistry callbackRegistry;
    private final Executor executor;
    public final FragmentManager fragmentManager;
    public final TracingContext clock;
    public final Preferences preferences;
    public final Refresher refresher;

  public EditMembershipEventListener(ComponentRegistrar3 registrar, 
        SquaresClient clientBatcher, CallbackRegistry callbackRegistry, 
        Executor executor, StreamDataManager streamDataManager, 
        Fragment fragment, TracingContext clock, Preferences preferences,
         Refresher refresher) {
this.eventBus = streamDataManager;
  this.clock = clock;
  this.preferences = preferences;
  this.refresher = refresher;

    // The callback reads view and resources from this listener, so they must be set in
    // onViewCreated before any result is displayed.
    this.callback = new EditMembershipCallback(this);
this.requestClient = clientBatcher;
this.callbackRegistry = callbackRegistry;
this.executor = executor;

this.fragmentManager = fragment.getChildFragmentManager();
registrar.register(this);
}

  @Override
  public final EventResult handle(Event event) {
    // Only MemberModerationAction is listened for on the view, so the cast matches; every such
    // event is reported as handled.
    submitAction((MemberModerationAction) event);

    return EventResult.HANDLED;
  }

/**
 * Also called by the retry click listener, so a retried action builds a new request.
 */
public final void submitAction(MemberModerationAction action) {
        MessageBuilder builder = MembershipRequest.DEFAULT_INSTANCE.createBuilder();
        String squareId = action.getSquareId();
        if (!builder.instance.isMutable()) {
            builder.ensureMutable();
        }
        MembershipRequest membershipRequest = (MembershipRequest) builder.instance;
        // Bit 1 marks squareId as set and bit 2 marks the action type below; circle ids from the
        // action are not copied into the request.
        membershipRequest.bitField0 |= 1;
        membershipRequest.squareId = squareId;
        Set userIds = action.getUserIds();
        if (!builder.instance.isMutable()) {
            builder.ensureMutable();
        }
        MembershipRequest membershipRequest1 = (MembershipRequest) builder.instance;
        membershipRequest1.ensureUserIdsMutable();
        GeneratedMessage.addAll(userIds, membershipRequest1.userIds);
        int actionType = action.getActionType();
        if (!builder.instance.isMutable()) {
            builder.ensureMutable();
        }
        MembershipRequest membershipRequest2 = (MembershipRequest) builder.instance;
        // The request carries the type minus one, so an action of type 3 is sent as 2.
        actionType--;
        membershipRequest2.actionType = actionType;
        membershipRequest2.bitField0 |= 2;
        MembershipRequest build = (MembershipRequest) builder.build();
        // The RPC future is transformed by a continuation built from this listener and the action;
        // the callback's onSuccess receives that continuation's value as a Boolean.
        ChainedFuture j = Futures2.transformAsync(this.requestClient.call(new RpcRequest(), build), TraceWrappers.wrapAsyncFunction(new ContinuationFunction(this, action, 16)), this.executor);
        // Keying on the action makes it the first argument of onPending, onSuccess and onFailure.
        this.callbackRegistry.listen(FutureKeys.forFuture(j), FutureKeys.forParam(action), this.callback);
    }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Registered here so that the registry can deliver results for the futures listened to in
    // submitAction.
    this.callbackRegistry.register(this.callback);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    this.view = view;
    this.resources = view.getResources();

    // From here on, actions sent within this view reach handle.
    Events.listen(view, MemberModerationAction.class, this);
  }

    }

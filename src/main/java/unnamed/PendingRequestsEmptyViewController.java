/*
 * Drives the empty-state view shown for a square's pending join requests, choosing header text and
 * button from the current SquareType. In onCreate it subscribes pendingRequestsCallback to
 * periodic refreshes of the shared squareState, which feeds squareType, and registers
 * membershipCallback with the callback registry. onViewCreated routes PendingRequestsEvent from
 * the view to handle. handle switches the square to an approval-required type, redraws at once and
 * sends the change as an RPC; the RPC's failure callback restores the previous type.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class PendingRequestsEmptyViewController implements Attachable, SaveStateListener, ActivityAware, EventHandler<ViewEvent> {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/squares/moderation/requests/emptyview/SquarePendingRequestsEmptyViewController");
    private final CallbackRegistry callbacks;
    private final Context context;
    public final Fragment fragment;
    public final PendingRequestsCallback pendingRequestsCallback;
    public final DataSubscriber refresher;
    private final RpcClient rpcClient;
    private final String squareId;
    private final EmptyStateView squareMembershipView;
    public final SquareState squareState;
    private final ModerationResultCallback membershipCallback = new ModerationResultCallback(this);
    /**
     * Starts as UNKNOWN_SQUARE_TYPE until subscribed data or a handled event sets it.
     */
    public SquareType squareType = SquareType.UNKNOWN_SQUARE_TYPE;

    public PendingRequestsEmptyViewController(String squareId, Context context, Fragment fragment, ComponentRegistrar3 componentRegistrar3, StreamViewManager streamViewManager, EmptyStateView emptyStateView, DataSubscriber periodicRefresher, RpcClient textFormatter, CallbackRegistry callbackRegistry, SquareState squareState) {
        this.pendingRequestsCallback = new PendingRequestsCallback(this);
        this.squareId = squareId;
        this.context = context;
        this.fragment = fragment;
        this.refresher = periodicRefresher;
        this.rpcClient = textFormatter;
        this.callbacks = callbackRegistry;
        this.squareState = squareState;
        this.squareMembershipView = emptyStateView;
        componentRegistrar3.register(this);
        // The fixed message is set once here; refreshEmptyView later changes only the header and
        // the button.
        emptyStateView.setMessage(context.getString(2132019667));
        streamViewManager.setStatusListener(emptyStateView);
    }

    @Override
    public final EventResult handle(ViewEvent event) {
        PendingRequestsEvent pendingRequestsEvent = (PendingRequestsEvent) event;
        SquareType squareType = this.squareType;
        // Only open squares switch to their approval-required variant.
        if (squareType.equals(SquareType.PUBLIC)) {
            this.squareType = SquareType.PUBLIC_REQUIRES_APPROVAL;
        } else if (!this.squareType.equals(SquareType.PRIVATE_REQUIRES_INVITE)) {
            return EventResult.CONTINUE;
        } else {
            this.squareType = SquareType.PRIVATE_REQUIRES_APPROVAL;
        }
        // The new type is applied to the shared state and the view before the RPC, so the UI
        // changes optimistically.
        this.squareState.type = this.squareType;
        refreshEmptyView();
        MessageBuilder builder = SquareRequest.DEFAULT_INSTANCE.createBuilder();
        String requestSquareId = this.squareId;
        // The builder must be mutable before its message fields are written.
        if (!builder.instance.isMutable()) {
            builder.ensureMutable();
        }
        SquareRequest squareRequest = (SquareRequest) builder.instance;
        // getClass() serves as a null check on the square id, throwing before the field is set.
        requestSquareId.getClass();
        squareRequest.bitField0 |= 1;
        squareRequest.squareId = requestSquareId;
        SquareType newSquareType = this.squareType;
        if (!builder.instance.isMutable()) {
            builder.ensureMutable();
        }
        SquareRequest typeRequest = (SquareRequest) builder.instance;
        typeRequest.squareTypeNumber = newSquareType.number;
        typeRequest.bitField0 |= 16;
        // The key parameter is the type number captured before the switch, which lets the failure
        // callback restore it; the request itself carries the new type.
        this.callbacks.listen(FutureKeys.forFuture(this.rpcClient.call(new RpcRequest(), (SquareRequest) builder.build())), FutureKeys.forParam(squareType.number), this.membershipCallback);
        return EventResult.CONTINUE;
    }

    public final void refreshEmptyView() {
        SquareType squareType = SquareType.UNKNOWN_SQUARE_TYPE;
        String title = null;
        String description;
        String buttonText;
        // Cases 1 and 4 share the title and button text but differ in description; cases 2 and 3
        // show only a title; any other ordinal leaves all three null.
        switch (this.squareType.ordinal()) {
            case 1:
                title = this.context.getString(2132017386);
                description = this.context.getString(2132017385);
                buttonText = this.context.getString(2132018125);
                break;
            case 2:
            case 3:
                title = this.context.getString(2132018918);
                buttonText = null;
                description = null;
                break;
            case 4:
                title = this.context.getString(2132017386);
                description = this.context.getString(2132017384);
                buttonText = this.context.getString(2132018125);
                break;
            default:
                description = null;
                buttonText = null;
                break;
        }
        this.squareMembershipView.setHeader(title, description, this.context.getDrawable(2131230995));
        this.squareMembershipView.setButton(buttonText, new SquareLogParams(SquareLabels.PENDING_REQUESTS, this.squareId));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.refresher.subscribe(this.squareState, DurationUnit.FEW_MINUTES, this.pendingRequestsCallback);
        this.callbacks.register(this.membershipCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Subscribes once the view exists, so events dispatched from it reach handle.
        Events.listen(view, PendingRequestsEvent.class, this);
    }
}

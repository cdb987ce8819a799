/*
 * Turns an ApproveOrRejectEvent raised on the fragment's view into a moderation request for the
 * selected posts, and reports its progress to the user. handle routes each event by its flag to
 * approvePost or rejectPost. Each of these builds the request, sends it through its service,
 * transforms the reply on the executor, and registers the result future with the callback registry
 * under the event. The two callbacks then drive the shared progress dialog and message bar through
 * showProgress, dismissProgress, view and postsHolder. Events reach handle only after
 * onViewCreated, which also stores the view the bars attach to.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ApproveOrRejectEventListener implements EventHandler, Attachable, SaveStateListener, ActivityAware {
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/squares/moderation/events/bulk/ApproveOrRejectMultiplePostsEventListener");
    private final ApprovePostsService approveService;
    /**
     * There is one callback per action, created with the listener and reused for every request, so
     * each callback keeps its last message bar between requests.
     */
    private final ApproveCallback approveCallback = new ApproveCallback(this);
    public final TracingContext actionFactory;
    public final StreamDataManager eventBus;
    private final Executor executor;
    private final FragmentManager fragmentManager;
    public final Refresher postsHolder;
    private final RejectPostsService rejectService;
    private final RejectCallback rejectCallback = new RejectCallback(this);
    private final Resources resources;
    private final CallbackRegistry subscriptions;
    /**
     * This is null until onViewCreated runs; the callbacks build their message bars against it.
     */
    public View view;

    public ApproveOrRejectEventListener(Context context, ComponentRegistrar3 registrar, CallbackRegistry futures, Executor executor, StreamDataManager eventBus, Fragment fragment, TracingContext actionFactory, Refresher postsHolder, ApprovePostsService approveService, RejectPostsService rejectService) {
        this.subscriptions = futures;
        this.executor = executor;
        this.eventBus = eventBus;
        this.actionFactory = actionFactory;
        this.postsHolder = postsHolder;
        this.approveService = approveService;
        this.rejectService = rejectService;
        this.fragmentManager = fragment.getFragmentManager();
        this.resources = context.getResources();
        registrar.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.view = view;
        Events.listen(view, ApproveOrRejectEvent.class, this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Both callbacks are handed to the registry on each save; they are the same instances that
        // approvePost and rejectPost pass to listen.
        this.subscriptions.register(this.approveCallback);
        this.subscriptions.register(this.rejectCallback);
    }

    @Override
    public final EventResult handle(Event o) {
        // Any event reaching here must be an ApproveOrRejectEvent, or the cast throws
        // ClassCastException.
        final ApproveOrRejectEvent approveOrRejectEvent = (ApproveOrRejectEvent) o;
        if (approveOrRejectEvent.isPostsApproved()) {
            approvePost(approveOrRejectEvent);
        } else {
            rejectPost(approveOrRejectEvent);
        }
        return EventResult.HANDLED;
    }

    public final void approvePost(ApproveOrRejectEvent event) {
        // Reject events must go through rejectPost; a false flag fails this check.
        Preconditions.checkArgument(event.isPostsApproved());
        // The selection is copied, and only the id at index 0 goes into the request. An empty
        // selection makes get(0) throw IndexOutOfBoundsException.
        List list = new ArrayList<>(postsHolder.selectedCardIds);
        MessageBuilder builder = PageInfo4.DEFAULT_INSTANCE.createBuilder();
        String squareId = event.getSquareId();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        PageInfo4 request = (PageInfo4) builder.instance;
        // Each field assignment is paired with its own bit in count: 1 for name and 2 for
        // description.
        request.count |= 1;
        request.name = squareId;
        String squarePostId = (String) list.get(0);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        request = (PageInfo4) builder.instance;
        // getClass() dereferences the id, so a null selected id throws NullPointerException before
        // it is stored.
        squarePostId.getClass();
        request.count |= 2;
        request.description = squarePostId;

        PageInfo4 bulkRequest = (PageInfo4) builder.build();
        ListenableFuture rpcFuture = approveService.approve(new RpcRequest(), bulkRequest);
        // The reply is transformed on the executor by IndexedFunction with this listener and 19.
        // ApproveCallback.onSuccess casts the result to Boolean.
        ListenableFuture callbackFuture = Futures2.transform(rpcFuture, TraceWrappers.wrapFunction(new IndexedFunction(this, 19)), this.executor);
        // The event is registered as the parameter key. ApproveCallback treats its first argument
        // as that event when it builds the retry action.
        this.subscriptions.listen(FutureKeys.forFuture(callbackFuture), FutureKeys.forParam(event), this.approveCallback);
    }

    public final void rejectPost(ApproveOrRejectEvent event) {
        // Mirrors approvePost with the opposite flag check. It builds a SettingsMessage4 with
        // title and summary, and uses IndexedFunction with 20 and rejectCallback.
        Preconditions.checkArgument(!event.isPostsApproved());
        List list = new ArrayList<>(postsHolder.selectedCardIds);
        MessageBuilder builder = SettingsMessage4.DEFAULT_INSTANCE.createBuilder();
        String squareId = event.getSquareId();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        SettingsMessage4 request = (SettingsMessage4) builder.instance;
        request.count |= 1;
        request.title = squareId;
        String squarePostId = (String) list.get(0);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        request = (SettingsMessage4) builder.instance;
        squarePostId.getClass();
        request.count |= 2;
        request.summary = squarePostId;

        SettingsMessage4 bulkRequest = (SettingsMessage4) builder.build();
        ListenableFuture rpcFuture = this.rejectService.reject(new RpcRequest(), bulkRequest);
        ListenableFuture callbackFuture = Futures2.transform(rpcFuture, TraceWrappers.wrapFunction(new IndexedFunction(this, 20)), this.executor);
        this.subscriptions.listen(FutureKeys.forFuture(callbackFuture), FutureKeys.forParam(event), this.rejectCallback);
    }

    public final void showProgress() {
        // The tag lookup keeps at most one progress dialog: a second pending request while a
        // dialog is showing adds nothing.
        if (((ProgressDialogFragment) this.fragmentManager.findFragmentByTag("progress_dialog")) == null) {
            MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            String value = this.resources.getString(2132019960);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProgressDialogArgs dialogArgs = (ProgressDialogArgs) builder.instance;
            value.getClass();
            // Bit 2 of flags is set with the message, and bit 8 with the animated layout.
            dialogArgs.flags |= 2;
            dialogArgs.message = value;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            dialogArgs = (ProgressDialogArgs) builder.instance;
            dialogArgs.flags |= 8;
            dialogArgs.useAnimatedLayout = true;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.instance);
            ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
            // The trace scope is closed on both paths. If show throws and closing also fails, the
            // close error is added as suppressed to the original before it is rethrown.
            TraceScope span = FragmentTracer.beginThreadScope();
            try {
                progressDialogFragment.show(this.fragmentManager, "progress_dialog");
            } catch (Throwable e) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    Utils.addSuppressed(e, closeError);
                }
                throw e;
            }
            span.close();
        }
    }

    public final void dismissProgress() {
        // This looks up the same tag, so it does nothing when no dialog is showing, and both
        // callbacks can call it without checking first.
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this.fragmentManager.findFragmentByTag("progress_dialog");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }
}

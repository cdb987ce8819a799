/*
 * Turns a ReportedPost event from the view into a ban request. banUser builds the request message,
 * sends it through the RPC client, chains a follow-up step for the post's user, and registers the
 * result with the callback registry under the post. The single BanUserCallback shows progress and
 * results through this presenter's root view, fragment manager, resources and scheduler.
 * onViewCreated has to run before results arrive, because it sets rootView, which the callback
 * reads.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ReportPostPresenter implements EventHandler, Attachable, SaveStateListener, ActivityAware {
    /**
     * Shared with BanUserCallback, which logs ban failures and failed updates through it.
     */
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/squares/moderation/events/ReportPostAndBanUserEventListener");

    /**
     * Uses the same tag as BanUserCallback's progress dialog; does nothing when no such dialog
     * exists.
     */
    public final void dismissProgressDialog() {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this.fragmentManager.findFragmentByTag("progress_dialog");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }
    /**
     * Set by onViewCreated and null before then.
     */
    public View rootView;
    /**
     * A single callback serves every ban request, so all attempts share its last message bar.
     */
    private final BanUserCallback banCallback = new BanUserCallback(this);
    private final RpcClient rpcClient;
    private final CallbackRegistry callbackRegistry;
    public final StreamDataManager infoCardStore;
    private final Executor executor;
    public final TracingContext scheduler;
    public final FragmentManager fragmentManager;
    public final Resources resources;

    public ReportPostPresenter(Context context, ComponentRegistrar3 registrar, RpcClient rpcClient, CallbackRegistry callbackRegistry, StreamDataManager infoCardStore, Executor executor, Fragment fragment, TracingContext scheduler) {
        this.rpcClient = rpcClient;
        this.callbackRegistry = callbackRegistry;
        this.infoCardStore = infoCardStore;
        this.executor = executor;
        this.scheduler = scheduler;
        registrar.register(this);
        this.fragmentManager = fragment.getChildFragmentManager();
        this.resources = context.getResources();
    }

    @Override
    public final EventResult handle(Event event) {
        // Only ReportedPost events are subscribed in onViewCreated, so the cast holds for events
        // routed here.
        ReportedPost post = (ReportedPost) event;
        banUser(post);
        return EventResult.HANDLED;
    }

    public final void banUser(ReportedPost post) {
        // Presence bits 1, 2, 4 and 16 are set with the author id, stream id, post id and ban flag
        // in turn; bit 8 is left unset.
        MessageBuilder newBuilder = BanUserRequest.DEFAULT_INSTANCE.createBuilder();
        String authorId = post.getAuthorId();
        if (!newBuilder.instance.isMutable()) {
            newBuilder.makeMutable();
        }
        BanUserRequest banUserRequest = (BanUserRequest) newBuilder.instance;
        banUserRequest.bitField0 |= 1;
        banUserRequest.authorId = authorId;
        String streamId = post.getStreamId();
        if (!newBuilder.instance.isMutable()) {
            newBuilder.makeMutable();
        }
        BanUserRequest banUserRequest2 = (BanUserRequest) newBuilder.instance;
        banUserRequest2.bitField0 |= 2;
        banUserRequest2.streamId = streamId;
        String postId = post.getPostId();
        if (!newBuilder.instance.isMutable()) {
            newBuilder.makeMutable();
        }
        BanUserRequest banUserRequest3 = (BanUserRequest) newBuilder.instance;
        banUserRequest3.bitField0 |= 4;
        banUserRequest3.postId = postId;
        // The ban flag is unboxed, so a null value throws NullPointerException here.
        boolean booleanValue = post.isBanRequested().booleanValue();
        if (!newBuilder.instance.isMutable()) {
            newBuilder.makeMutable();
        }
        BanUserRequest banUserRequest4 = (BanUserRequest) newBuilder.instance;
        banUserRequest4.bitField0 |= 16;
        banUserRequest4.banRequested = booleanValue;
        BanUserRequest banUserRequest5 = (BanUserRequest) newBuilder.build();
        ListenableFuture future = this.rpcClient.call(new RpcRequest(), banUserRequest5);
        List singletonList = Collections.singletonList(post.getUserId());
        // The follow-up step runs on the executor once the RPC future completes and receives a
        // list holding only the post's user id.
        ListenableFuture submit = Futures2.transformAsync(future, TraceWrappers.wrapAsyncFunction(new ContinuationFunction(this, singletonList, 15)), this.executor);
        // The outcome is keyed by the transformed future and by the post, so the callback receives
        // the post as its request object.
        this.callbackRegistry.listen(FutureKeys.forFuture(submit), FutureKeys.forParam(post), this.banCallback);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Registers the shared callback with the registry again each time state is saved.
        this.callbackRegistry.register(this.banCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The view is kept for the callback's message bars and its list lookup.
        this.rootView = view;
        Events.listen(view, ReportedPost.class, this);
    }
}

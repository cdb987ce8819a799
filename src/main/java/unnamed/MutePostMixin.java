/*
 * Adds a mute or unmute item to a post's options menu and carries out the change. onCreate
 * subscribes PostMuteStateListener to the cached mute state for postId, which fills postMuteState,
 * isEligible and isUnmuted; onCreateOptionsMenu reads those flags to offer one of two items.
 * Picking an item logs the interaction and opens a confirmation dialog. setPostMuted sends the
 * change over RPC, then ReshareCacheFunction writes the new state back under the same cache key,
 * and MuteStateCallback shows progress, success or a retry bar. Child dialogs share
 * fragmentManager and are found again by tag.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.support.v4.app.FragmentManager;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.concurrent.Executor;

public final class MutePostMixin implements Attachable, ActivityAware, ActionBarCallbacks, StartListener, StopListener, SaveStateListener {
    private final Executor executor;
    public final MenuNavigator eventBus;
    public final StringResolver converter;
    private final CallbackRegistry taskRunner;
    private final ExtensionHandle rpcClientFactory;
    private final DataSubscriber readinessProvider;
    public final TracingContext tracer;
    public final FragmentActivity fragment;
    public final FragmentManager fragmentManager;
    public final String postId;
    /**
     * Starts as the default message so ReshareCacheFunction has a state to copy before the cache
     * delivers one.
     */
    public ToggleState3 postMuteState;
    /**
     * False until PostMuteStateListener sees an enabled cached state; while false,
     * onCreateOptionsMenu adds no item.
     */
    public boolean isEligible;
    /**
     * Starts true so that, once eligible, the mute item is offered unless the cached mode flag is
     * enabled.
     */
    public boolean isUnmuted;
    public View rootView;
    private Toolbar toolbar;
    /**
     * Retry bar shown by MuteStateCallback.onFailure, kept here so the next onPending can dismiss
     * it.
     */
    public MessageBar pendingSnackbar;
    private final InviteResult uiEventLogger;
    public final StreamDataManager rpcClient;
    private final EventHandler postChangeListener = new ActionHandler(this, 20);
    private final EventHandler muteChangeListener = new PresenterFactory2(3);
    private final PostMuteStateListener muteStateListener = new PostMuteStateListener(this);
    private final MixinFutureCallback muteCallback = new MuteStateCallback(this);
    /**
     * Cache stream for this post's mute key; ReshareCacheFunction writes the new state to the same
     * key.
     */
    private final DataSource muteStateFuture;

    public MutePostMixin(OneUpStreamArguments oneUpStreamArguments, FragmentActivity activity, Fragment fragment, ComponentRegistrar3 componentRegistrar3, Executor executor, MenuNavigator menuNavigator, StringResolver stringResolver, InviteResult inviteResult, CallbackRegistry callbackRegistry, TracingContext tracingContext, ExtensionHandle futureKeys, DataSubscriber subscriptionMixin, StreamDataManager streamDataManager) {
        this.postMuteState = ToggleState3.DEFAULT_INSTANCE;
        this.isUnmuted = true;
        this.fragment = activity;
        this.executor = executor;
        this.eventBus = menuNavigator;
        this.converter = stringResolver;
        this.uiEventLogger = inviteResult;
        this.taskRunner = callbackRegistry;
        this.tracer = tracingContext;
        this.rpcClientFactory = futureKeys;
        this.readinessProvider = subscriptionMixin;
        this.rpcClient = streamDataManager;
        // Dialogs go into the hosting fragment's child manager and are looked up there again by
        // tag.
        this.fragmentManager = fragment.getChildFragmentManager();
        this.postId = oneUpStreamArguments.streamId;
        this.muteStateFuture = streamDataManager.streamForKey(SocialIntentHelper.getMutePostKey(postId));
        componentRegistrar3.register(this);
    }

    /**
     * Builds ConfirmationDialogArgs and shows the dialog under tag DIALOG_CONFIRMATION. isMute
     * true keeps the mute title and message read first; false swaps in the unmute strings and id.
     * The chosen id is stored as actionId, so the args of a confirmed dialog tell which of the two
     * changes was asked for.
     */
    private final void showConfirmationDialog(boolean isMute) {
        int dialogId;
        String title = fragment.getString(2132018701);
        String message = fragment.getString(2132019395);
        if (!isMute) {
            dialogId = 2131429559;
            title = fragment.getString(2132018741);
            message = fragment.getString(2132019404);
        } else {
            dialogId = 2131428578;
        }
        MessageBuilder t = ConfirmationDialogArgs.DEFAULT_INSTANCE.t();
        if (!t.b.I()) {
            t.u();
        }
        ConfirmationDialogArgs args = (ConfirmationDialogArgs) t.b;
        // getClass() throws NullPointerException on a null string before it is stored; each set
        // field also sets its own bit in bitField (title 1, message 2, confirmText 4, cancelText
        // 16, actionId 512).
        title.getClass();
        args.bitField |= 1;
        args.title = title;
        if (!t.b.I()) {
            t.u();
        }
        ConfirmationDialogArgs args2 = (ConfirmationDialogArgs) t.b;
        message.getClass();
        args2.bitField |= 2;
        args2.message = message;
        String string = fragment.getString(2132018984);
        if (!t.b.I()) {
            t.u();
        }
        ConfirmationDialogArgs args3 = (ConfirmationDialogArgs) t.b;
        string.getClass();
        args3.bitField |= 4;
        args3.confirmText = string;
        String string2 = fragment.getString(2132017481);
        if (!t.b.I()) {
            t.u();
        }
        ConfirmationDialogArgs args4 = (ConfirmationDialogArgs) t.b;
        string2.getClass();
        args4.bitField |= 16;
        args4.cancelText = string2;
        if (!t.b.I()) {
            t.u();
        }
        ConfirmationDialogArgs args5 = (ConfirmationDialogArgs) t.b;
        args5.bitField |= 512;
        args5.actionId = dialogId;
        ConfirmationDialogFragment dialog = ConfirmationDialogFragment.newInstance((ConfirmationDialogArgs) t.q());
        // The scope is closed on both paths; if show threw and closing also fails, the close error
        // is added as suppressed and the first error is rethrown, as try-with-resources does.
        TraceScope scope = FragmentTracer.beginThreadScope();
        try {
            dialog.fj(fragmentManager, "DIALOG_CONFIRMATION");
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    /**
     * Looks up the dialog by the tag onPending shows it under and does nothing when none is
     * showing, so success and failure can both call it.
     */
    public final void dismissProgressDialog() {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag("progress_dialog");
        if (progressDialogFragment != null) {
            progressDialogFragment.e();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // setPostMuted later names this same callback in taskRunner.listen, so it is registered
        // here when the host is created.
        taskRunner.register(muteCallback);
        // The listener fills postMuteState and the menu flags when the cached mute state for
        // postId arrives.
        readinessProvider.subscribe(muteStateFuture, DurationUnit.FEW_MINUTES, muteStateListener);
    }

    /**
     * Sends an EngagementRecord with enabled set to muted and name set to postId (presence bits 2
     * and 1); true mutes and false unmutes, matching the Boolean that later reaches
     * MuteStateCallback.
     */
    public final void setPostMuted(boolean muted) {
        MessageBuilder t = EngagementRecord.defaultInstance.t();
        if (!t.b.I()) {
            t.u();
        }
        EngagementRecord engagementRecord = (EngagementRecord) t.b;
        engagementRecord.count |= 2;
        engagementRecord.enabled = muted;
        String str = postId;
        if (!t.b.I()) {
            t.u();
        }
        EngagementRecord engagementRecord2 = (EngagementRecord) t.b;
        str.getClass();
        engagementRecord2.count |= 1;
        engagementRecord2.name = str;
        EngagementRecord engagementRecord3 = (EngagementRecord) t.q();
        ExtensionHandle futureKeys = this.rpcClientFactory;
        RpcRequest rpcRequest = new RpcRequest();
        // The trace section is attached to the RPC future and closed on both paths, with a close
        // failure added as suppressed to any call failure.
        ScopedResource section = TraceSection.begin("RPC:MuteUpdate");
        ListenableFuture rpcFuture;
        try {
            Object stub = futureKeys.stub;
            Descriptor requestExtension = EngagementRecord.extension;
            Descriptor responseExtension = CommentExtension.extension;
            rpcFuture = ((Descriptor) stub).call(rpcRequest, requestExtension, responseExtension, engagementRecord3);
            section.attach(rpcFuture);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        section.close();
        ReshareCacheFunction reshareCacheFunction = new ReshareCacheFunction(this, muted, 0);
        // Chains the cache write onto the RPC result on executor, so one future covers both steps;
        // e.g. muted=true stores a state whose mode.enabled is true, which PostMuteStateListener
        // reads back as isUnmuted=false.
        ListenableFuture cacheFuture = Futures2.transformAsync(rpcFuture, TraceWrappers.wrapAsyncFunction(reshareCacheFunction), this.executor);
        // muted is handed back as obj to MuteStateCallback's onPending, onSuccess and onFailure,
        // which pick their texts from it.
        this.taskRunner.listen(FutureKeys.forFuture(cacheFuture), FutureKeys.forParam(muted), this.muteCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Kept so MuteStateCallback can anchor message bars to it; the toolbar is the view passed
        // when logging menu interactions.
        this.rootView = view;
        this.toolbar = (Toolbar) view.findViewById(2131428687);
        Events.listen(view, DialogConfirmedEvent.class, this.postChangeListener);
        Events.listen(view, DialogDismissedEvent.class, this.muteChangeListener);
    }

    @Override
    public final void onStart() {
        // Registered only between onStart and onStop; PostMuteStateListener calls
        // eventBus.invalidate() once state data arrives.
        this.eventBus.register(this);
    }

    @Override
    public final void onStop() {
        this.eventBus.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true only for the two ids onCreateOptionsMenu adds; any other id returns false
        // and is left to other handlers.
        int itemId = menuItem.getItemId();
        if (itemId == 2131428579) {
            this.uiEventLogger.logInteraction(new ActionSpec(ConstantsGroupX.MUTE_POST), this.toolbar);
            showConfirmationDialog(true);
            return true;
        } else if (itemId != 2131429560) {
            return false;
        } else {
            this.uiEventLogger.logInteraction(new ActionSpec(ConstantsGroupX.UNMUTE_POST), this.toolbar);
            showConfirmationDialog(false);
            return true;
        }
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // Adds at most one item: none until the post is eligible, then mute while isUnmuted and
        // unmute otherwise.
        if (this.isEligible) {
            if (this.isUnmuted) {
                menu.addItem(2131428579, this.fragment.getResources().getInteger(2131493050), 2132018701).setShowAsAction(0);
            } else {
                menu.addItem(2131429560, this.fragment.getResources().getInteger(2131493114), 2132018741).setShowAsAction(0);
            }
        }
    }

    /**
     * Logger that MuteStateCallback.onFailure writes to.
     */
    public static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/stream/oneup/MutePostMixin");

    /**
     * Nothing is done here; items are added in onCreateOptionsMenu.
     */
    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }
}

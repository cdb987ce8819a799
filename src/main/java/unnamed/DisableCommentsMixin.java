/*
 * Adds comment enable/disable control to the fragment it is given. onCreate registers the RPC
 * callbacks and subscribes two data sources keyed from streamId. Their callbacks fill state,
 * settings and the canToggleComments, commentsDisabled and loaded flags. While started, the mixin
 * is registered with lifecycleRegistry for menu callbacks, and once loaded onCreateOptionsMenu
 * adds one toggle item. Selecting that item calls updateCommentsSetting, which shows a progress
 * dialog, sends the RPC and hands the future to rpcController so DisableCommentsRpcCallbacks
 * handle the outcome.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

public final class DisableCommentsMixin implements Attachable, ActivityAware, ActionBarCallbacks, StartListener, StopListener, SaveStateListener {

    private final ResultObserver settingsCallback;
    private final ResultObserver stateCallback;
    private final MixinFutureCallback rpcCallbacks;

    private final Context context;
    public final MenuNavigator lifecycleRegistry;
    private final StubHolder rpcClient;
    public final Fragment fragment;
    private final CallbackRegistry rpcController;
    public final StringResolver settingsStore;
    private final DataSubscriber subscriber;
    public final TracingContext account;
    private final InviteResult uiEventLogger;
    private final FragmentManager fragmentManager;

    private final String streamId;

    private final DataSource commentsRequest;
    private final DataSource resharesRequest;

    /**
     * Set by CommentsStateCallback. Together with loaded, it gates whether any toggle item is
     * added to the menu.
     */
    public boolean canToggleComments;
    /**
     * Picks which of the two toggle items onCreateOptionsMenu adds.
     */
    public boolean commentsDisabled;
    public boolean loaded;

    /**
     * Set in onViewCreated. DisableCommentsRpcCallbacks anchors its message bar and success event
     * on it.
     */
    public View view;
    private Toolbar toolbar;
    /**
     * Holds the retry message bar shown after a failed request, despite the name. onPending
     * dismisses it and sets it back to null.
     */
    public MessageBar progressDialog;
    public Flag state;
    public TextStyle settings;
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/stream/oneup/DisableCommentsMixin");

    public DisableCommentsMixin(OneUpStreamArguments args, Context context, MenuNavigator lifecycleRegistry, StubHolder rpcClient, Fragment fragment, CallbackRegistry rpcController, StreamDataManager streamDataManager, StringResolver settingsStore, DataSubscriber subscriber, TracingContext account, InviteResult uiEventLogger, ComponentRegistrar3 registrar) {

        // The callbacks keep a reference to this mixin and write the public fields above when data
        // arrives.
        settingsCallback = new CommentsSettingsCallback(this);
        stateCallback = new CommentsStateCallback(this);
        rpcCallbacks = new DisableCommentsRpcCallbacks(this);

        this.context = context;
        this.lifecycleRegistry = lifecycleRegistry;
        this.rpcClient = rpcClient;
        this.fragment = fragment;
        this.rpcController = rpcController;
        this.settingsStore = settingsStore;
        this.subscriber = subscriber;
        this.account = account;
        this.uiEventLogger = uiEventLogger;
        // Child fragment manager of the given fragment. Progress dialogs are added and looked up
        // there by the "progress_dialog" tag.
        fragmentManager = fragment.getChildFragmentManager();

        streamId = args.streamId;
        // Both sources are derived from the same streamId through different SocialIntentHelper
        // keys.
        commentsRequest = streamDataManager.streamForKey(SocialIntentHelper.getCommentKey(streamId));
        resharesRequest = streamDataManager.streamForKey(SocialIntentHelper.getControlCommentKey(streamId));

        // Registration happens last, after every field above is assigned.
        registrar.register(this);
    }

    public final void dismissProgressDialog() {
        // Uses the same tag that updateCommentsSetting shows the dialog under. When no dialog is
        // attached, nothing happens.
        ProgressDialogFragment progressDialog = (ProgressDialogFragment) fragmentManager.findFragmentByTag("progress_dialog");
        if (progressDialog != null) {
            progressDialog.e();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The RPC callbacks are registered before the subscriptions start.
        rpcController.register(rpcCallbacks);
        // commentsRequest feeds CommentsSettingsCallback and resharesRequest feeds
        // CommentsStateCallback, both subscribed with DurationUnit.FEW_SECONDS.
        subscriber.subscribe(commentsRequest, DurationUnit.FEW_SECONDS, settingsCallback);
        subscriber.subscribe(resharesRequest, DurationUnit.FEW_SECONDS, stateCallback);
    }

    public final void updateCommentsSetting(boolean enabled) {
        // A progress dialog is added only when streamId is non-empty and none is already attached
        // under "progress_dialog", so repeated taps do not stack dialogs. The RPC below is sent in
        // every case.
        if (!TextUtils.isEmpty(streamId) && (ProgressDialogFragment) fragmentManager.findFragmentByTag("progress_dialog") == null) {
            MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            Fragment fragment = this.fragment;
            String string = fragment.getString(2132019397);
            if (!builder.b.I()) {
                builder.u();
            }
            ProgressDialogArgs args = (ProgressDialogArgs) builder.b;
            // getClass() acts as a null check: a null resource string would throw
            // NullPointerException here.
            string.getClass();
            // Each field write on the args sets its own bit in flags: 2 for message, 8 for
            // useAnimatedLayout.
            args.flags |= 2;
            args.message = string;
            if (!builder.b.I()) {
                builder.u();
            }
            ProgressDialogArgs args1 = (ProgressDialogArgs) builder.b;
            args1.flags |= 8;
            args1.useAnimatedLayout = true;
            if (!builder.b.I()) {
                builder.u();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.b);
            ProgressDialogFragment dialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.q());
            // The dialog is shown under the "progress_dialog" tag inside a thread trace scope, and
            // the scope is closed even if showing throws.
            TraceScope traceScope = FragmentTracer.beginThreadScope();
            try {
                FragmentManager manager = fragmentManager;
                dialog.fj(manager, "progress_dialog");
            } catch (Throwable e) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(e, suppressed);
                }
                throw e;
            }
            traceScope.close();
        }
        MessageBuilder myBuilder = FlaggedRecord.defaultInstance.t();
        String streamId = this.streamId;
        if (!myBuilder.b.I()) {
            myBuilder.u();
        }
        FlaggedRecord record = (FlaggedRecord) myBuilder.b;
        // A null streamId throws NullPointerException here, although TextUtils.isEmpty above
        // accepts null and only skips the dialog.
        streamId.getClass();
        // Bit 1 marks name as set and bit 2 below marks enabled; the request therefore always
        // carries both fields.
        record.bits = 1 | record.bits;
        record.name = streamId;
        if (!myBuilder.b.I()) {
            myBuilder.u();
        }
        FlaggedRecord record1 = (FlaggedRecord) myBuilder.b;
        record1.bits |= 2;
        record1.enabled = enabled;
        FlaggedRecord lastRecord = (FlaggedRecord) myBuilder.q();
        StubHolder rpcClient = this.rpcClient;
        RpcRequest rpcRequest = new RpcRequest();
        // The future is attached to the RPC trace section before the section closes. If building
        // or sending the call throws, the section is closed and the error rethrown with no
        // listener registered.
        ScopedResource trace = TraceSection.begin("RPC:DisableComments");
        ListenableFuture listenableFuture;
        try {
            Descriptor rpcCaller = (Descriptor) rpcClient.store;
            Descriptor request = FlaggedRecord.descriptor;
            Descriptor response = RecordRegistry.descriptor;
            listenableFuture = rpcCaller.call(rpcRequest, request, response, lastRecord);
            trace.attach(listenableFuture);
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        trace.close();
        // The Boolean passed as the param is what DisableCommentsRpcCallbacks and the retry
        // listener read back as their data.
        rpcController.listen(FutureKeys.forFuture(listenableFuture), FutureKeys.forParam(Boolean.valueOf(enabled)), this.rpcCallbacks);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.view = view;
        // The toolbar is used only as the view passed when logging menu interactions.
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    }

    @Override
    public final void onStart() {
        // Registered for menu callbacks only between onStart and onStop.
        this.lifecycleRegistry.register(this);
    }

    @Override
    public final void onStop() {
        this.lifecycleRegistry.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This id sends true and the other sends false. Each matches the item that
        // onCreateOptionsMenu adds for the current state.
        if (id == 2131427934) {
            uiEventLogger.logInteraction(new ActionSpec(ConstantsGroupX.DISABLE_COMMENTS), this.toolbar);
            updateCommentsSetting(true);
            return true;
        }
        if (id == 2131428057) {
            uiEventLogger.logInteraction(new ActionSpec(ConstantsGroupX.ENABLE_COMMENTS), this.toolbar);
            updateCommentsSetting(false);
            return true;
        }
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // Nothing is added until CommentsStateCallback has set loaded and the state allows
        // toggling. That callback then invalidates lifecycleRegistry so this runs again.
        if (this.canToggleComments && this.loaded) {
            if (commentsDisabled) {
                // Order and title come from resources, and setShowAsAction(0) keeps the item as a
                // plain menu entry.
                menu.addItem(2131428057, context.getResources().getInteger(2131492895), 2132018669)
                        .setShowAsAction(0);
                return;
            }
            menu.addItem(2131427934, context.getResources().getInteger(2131492892), 2132018662).setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBarBase) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBarBase) {
    }

}

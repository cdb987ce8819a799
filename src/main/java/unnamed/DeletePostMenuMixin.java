/*
 * Provides a post-deletion action for a one-up stream fragment's options menu. The constructor
 * derives a keyed data stream from the post id and hands the finished instance to a registrar.
 * onCreate subscribes to that stream and registers the delete callback. onViewCreated records the
 * view and toolbar and listens for DeletePostEvent. Picking the menu item only logs and shows a
 * warning dialog. A DeletePostEvent reaching handle() runs deletePost, which shows a progress
 * dialog, issues the delete RPC, maps its result on the executor and passes the future to the
 * callback registry under the callback registered in onCreate.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.util.List;
import java.util.concurrent.Executor;

public final class DeletePostMenuMixin implements Attachable, SaveStateListener, ActivityAware, StartListener, StopListener, ActionBarCallbacks, EventHandler {
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/stream/oneup/DeletePostMenuMixin");
    public final Context context;
    public MessageBar dataSource;
    public final MenuNavigator eventBus;
    public final StreamDataManager accountProvider;
    /**
     * Only onCreateOptionsMenu reads this; when false the delete item is left out, and no method
     * in this class assigns it.
     */
    public boolean canDelete;
    public final StringResolver eventLogger;
    private final String postId;
    public final TracingContext taskRunner;
    public View view;
    private final DataSubscriber scheduler;
    public final Fragment fragment;
    private final ResultObserver resultCallback;
    /**
     * deletePost calls getClass() on this after the RPC is issued, so a null here throws
     * NullPointerException at that point; this class never assigns it.
     */
    public List items;
    private final StubHolder binding;
    private final CallbackRegistry callbackRegistry;
    private final InviteResult uiLogger;
    private final MixinFutureCallback deleteCallback;
    private final Executor executor;
    private Toolbar toolbar;
    private final FragmentManager fragmentManager;
    private final DataSource account;

    public DeletePostMenuMixin(Context context, OneUpStreamArguments arguments, Executor executor, MenuNavigator eventBus, StubHolder binding, Fragment fragment, CallbackRegistry callbackRegistry, ComponentRegistrar3 componentRegistrar3, StreamDataManager provider, StringResolver stringResolver, DataSubscriber scheduler, TracingContext taskRunner, InviteResult uiLogger) {
        this.resultCallback = new DeleteSocialPostElementSubscriptionCallbacks(this);
        this.deleteCallback = new DeletePostFutureCallbacks(this);
        this.eventBus = eventBus;
        this.context = context;
        this.binding = binding;
        this.fragment = fragment;
        // Both dialogs live in this child manager, under the tags "progress_dialog" and
        // "warning_dialog"; deletePost and dismissProgressDialog look the progress dialog up by
        // that tag.
        this.fragmentManager = fragment.getChildFragmentManager();
        this.callbackRegistry = callbackRegistry;
        this.executor = executor;
        this.eventLogger = stringResolver;
        this.postId = arguments.streamId;
        this.accountProvider = provider;
        this.scheduler = scheduler;
        this.taskRunner = taskRunner;
        this.uiLogger = uiLogger;
        // Needs postId assigned above; this stream is what onCreate subscribes resultCallback to.
        this.account = provider.streamForKey(SocialIntentHelper.getDeletePostKey(this.postId));
        // Runs last, so the registrar is handed an instance whose fields are all set.
        componentRegistrar3.register(this);
    }

    @Override
    public final EventResult handle(Event events) {
        // Any other event type makes this cast throw ClassCastException; nothing from the event is
        // read, since deletePost works from postId alone.
        DeletePostEvent deletePostEvent = (DeletePostEvent) events;
        this.deletePost();
        return EventResult.HANDLED;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registered here before deletePost can pass deleteCallback to callbackRegistry.listen.
        this.callbackRegistry.register(this.deleteCallback);
        this.scheduler.subscribe(this.account, DurationUnit.FEW_SECONDS, this.resultCallback);
    }

    public final void dismissProgressDialog() {
        // Uses the tag deletePost shows the dialog under; when no such dialog is attached nothing
        // happens.
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this.fragmentManager.findFragmentByTag("progress_dialog");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.view = view;
        // DeletePostEvents dispatched within this view reach handle(), which starts deletion.
        Events.listen(view, DeletePostEvent.class, this);
        this.toolbar = (Toolbar) view.findViewById(2131428687);
    }

    @Override
    public final void onStart() {
        // Paired with onStop, so registration with eventBus lasts only while started.
        this.eventBus.register(this);
    }

    @Override
    public final void onStop() {
        this.eventBus.unregister(this);
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBarBase) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning false for other ids leaves them to other handlers.
        if (item.getItemId() != 2131427912) {
            return false;
        }
        this.uiLogger.logInteraction(new ActionSpec(ConstantsGroupX.DELETE_POST_MENU_ITEM), this.toolbar);
        // Closes the trace scope on both paths; if closing fails during an exception, that failure
        // is added as suppressed and the original is rethrown.
        TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
            DisableCommentsDialogFragment disableCommentsDialogFragment = new DisableCommentsDialogFragment();
            ContextUnwrapper.initializeArguments(disableCommentsDialogFragment);
            // Only shows the dialog; deletion starts when a DeletePostEvent reaches handle().
            disableCommentsDialogFragment.show(this.fragmentManager, "warning_dialog");
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
        return true;
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBarBase) {
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if (this.canDelete) {
            // setShowAsAction(0) keeps the item in the overflow rather than the action bar.
            menu.addItem(2131427912, this.context.getResources().getInteger(2131492887), 2132018685).setShowAsAction(0);
        }
    }

    public final void deletePost() {
        // The dialog is skipped when postId is blank or one is already attached, so repeated
        // events don't stack dialogs; e.g. postId " " trims to "" and skips it. The RPC below is
        // sent either way.
        if (!TextUtils.isEmpty(this.postId.trim()) && (ProgressDialogFragment) this.fragment.getChildFragmentManager().findFragmentByTag("progress_dialog") == null) {
            MessageBuilder argsBuilder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            String message = this.fragment.getString(2132019389);
            // Each mutation is preceded by copyOnWrite when the instance is immutable; flag bit 2
            // is set with message and bit 8 with useAnimatedLayout.
            if (!argsBuilder.instance.isMutable()) {
                argsBuilder.copyOnWrite();
            }
            ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) argsBuilder.instance;
            // A null message throws NullPointerException before any field is written.
            message.getClass();
            progressDialogArgs.flags |= 2;
            progressDialogArgs.message = message;
            if (!argsBuilder.instance.isMutable()) {
                argsBuilder.copyOnWrite();
            }
            ProgressDialogArgs progressDialogArgs2 = (ProgressDialogArgs) argsBuilder.instance;
            progressDialogArgs2.flags |= 8;
            progressDialogArgs2.useAnimatedLayout = true;
            if (!argsBuilder.instance.isMutable()) {
                argsBuilder.copyOnWrite();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) argsBuilder.instance);
            ProgressDialogFragment progressDialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) argsBuilder.build());
            TraceScope traceScope = FragmentTracer.beginThreadScope();
            try {
                progressDialog.show(this.fragmentManager, "progress_dialog");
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
        // The request carries postId as name, with bit 1 set alongside it.
        MessageBuilder requestBuilder = ItemRecord3.defaultInstance.createBuilder();
        String str = this.postId;
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ItemRecord3 itemQuery = (ItemRecord3) requestBuilder.instance;
        str.getClass();
        itemQuery.bits |= 1;
        itemQuery.name = str;
        ItemRecord3 itemQueryFilters = (ItemRecord3) requestBuilder.build();
        StubHolder factoryBinding = this.binding;
        RpcRequest rpcRequest = new RpcRequest();
        ScopedResource rpcSection = TraceSection.begin("RPC:DeletePost");
        ListenableFuture future;
        try {
            Object stub = factoryBinding.store;
            Descriptor descriptor = (Descriptor) stub;
            // attach ties the trace section to the returned future; if call or attach throws, the
            // section is closed and the error rethrown.
            future = descriptor.call(rpcRequest, ItemRecord3.descriptor, ItemRegistry.descriptor, itemQueryFilters);
            rpcSection.attach(future);
        } catch (Throwable th3) {
            try {
                rpcSection.close();
            } catch (Throwable th4) {
                Utils.addSuppressed(th3, th4);
            }
            throw th3;
        }
        rpcSection.close();
        this.items.getClass();
        // ProcessingTask maps the response on executor; the mapped future's ActionCallback then
        // runs on the thread that completes it.
        ListenableFuture future2 = Futures2.transform(future, TraceWrappers.wrapFunction(new ProcessingTask(this, 2)), this.executor);
        FutureUtils2.addCallback(future2, TraceWrappers.wrapCallback(new ActionCallback(15)), DirectExecutor.INSTANCE);
        // Keyed by this future, the result reaches deleteCallback through callbackRegistry.
        this.callbackRegistry.listen(FutureKeys.forFuture(future2), this.deleteCallback);
    }
}

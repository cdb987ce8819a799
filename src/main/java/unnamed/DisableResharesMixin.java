/*
 * Lets the user turn resharing of one post on or off from the toolbar menu. Two cached streams
 * keyed by the post id are subscribed in onCreate, each with a listener built around this mixin.
 * onCreateOptionsMenu reads menuEnabled and resharesDisabled to decide which item to offer.
 * Selecting an item logs the click and calls setReshareDisabled. That method shows a progress
 * dialog, sends the RPC, chains a follow-up step on the executor and reports through
 * progressListener. The mixin is registered with the eventBus only between onStart and onStop.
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

public final class DisableResharesMixin implements Attachable, SaveStateListener, ActivityAware, StartListener,
        StopListener, ActionBarCallbacks {
    public static final Logger2 logger
            = Logger2.forName("com/google/android/apps/plus/stream/oneup/DisableResharesMixin");
    /**
     * Each of these three callbacks holds this mixin; onCreate attaches the two result observers
     * to the caches and registers the future callback with futures.
     */
    private final ResultObserver audienceListener = new ResharesStateCallback(this);
    private final ResultObserver reshareListener = new ResharesRequestCallback(this);
    private final MixinFutureCallback progressListener = new ResharesRpcCallbacks(this);
    public final MenuNavigator eventBus;
    public final Executor executor;
    public final StreamDataManager cacheFactory;
    public final TracingContext scheduler;
    public final String postId;
    public final Fragment fragment;
    public final StringResolver cacheLoader;
    private final DataSubscriber loader;
    private final Context context;
    private final StubHolder rpcClient;
    private final CallbackRegistry futures;
    private final FragmentManager fragmentManager;
    private final DataSource audienceCache;
    private final DataSource reshareCache;
    private final InviteResult clickLogger;
    /**
     * Nothing is added to the options menu until this is true.
     */
    public boolean menuEnabled;
    public MessageBar snackbar;
    /**
     * Chooses which of the two menu items onCreateOptionsMenu adds.
     */
    public boolean resharesDisabled;
    private Toolbar toolbar;
    /** The cached control of the post's reshares (its control key). */
    public ControlReshareElement settings;
    /** The cached reshare state of the post (its reshare key). */
    public ReshareElement settingsHelper;

    public DisableResharesMixin(OneUpStreamArguments args, Context context, Executor executor, MenuNavigator eventBus,
                                StubHolder rpcClient, Fragment fragment,
                                CallbackRegistry futures, StreamDataManager cacheFactory,
                                StringResolver cacheLoader, DataSubscriber loader, TracingContext scheduler,
                                InviteResult clickLogger, ComponentRegistrar3 componentRegistrar) {
        this.eventBus = eventBus;
        this.context = context;
        this.rpcClient = rpcClient;
        this.fragment = fragment;
        this.futures = futures;
        this.executor = executor;
        this.cacheFactory = cacheFactory;
        this.cacheLoader = cacheLoader;
        this.loader = loader;
        this.scheduler = scheduler;
        this.clickLogger = clickLogger;
        // The progress dialog is shown in this child fragment manager and is also looked up there
        // by tag.
        fragmentManager = fragment.getChildFragmentManager();
        postId = args.streamId;
        // Both streams are keyed by the post id, so a mixin built for one post follows only that
        // post's cached entries.
        audienceCache = cacheFactory.streamForKey(SocialIntentHelper.getControlReshareKey(postId));
        reshareCache = cacheFactory.streamForKey(SocialIntentHelper.getReshareKey(postId));
        componentRegistrar.register(this);
    }

    public final void dismissProgressDialog() {
        ProgressDialogFragment progressDialog =
                (ProgressDialogFragment) fragmentManager.findFragmentByTag(
                        "progress_dialog");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // progressListener is registered once here and is passed to every listen call in
        // setReshareDisabled.
        futures.register(progressListener);
        loader.subscribe(audienceCache, DurationUnit.FEW_SECONDS,
                audienceListener);
        loader.subscribe(reshareCache, DurationUnit.FEW_SECONDS,
                reshareListener);
    }

    /**
     * Shows an optional progress dialog, then sends a QueryOptions request that names the post and
     * carries the flag over RPC under a trace section. ReshareCacheFunction transforms the RPC
     * future on the executor, and the result, keyed with the flag, is delivered to
     * progressListener.
     */
    public final void setReshareDisabled(boolean disabled) {
        // Shows a progress dialog unless one is already on screen.
        if (!TextUtils.isEmpty(postId) && (ProgressDialogFragment) fragmentManager.findFragmentByTag(
                "progress_dialog") == null) {
            // Each field change is preceded by a mutability check that copies the instance when
            // needed; bit 2 marks the message as set and bit 8 marks useAnimatedLayout as set.
            MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            String description = fragment.getString(2132019397);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProgressDialogArgs args = (ProgressDialogArgs) builder.instance;
            description.getClass();
            args.flags |= 2;
            args.message = description;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            args = (ProgressDialogArgs) builder.instance;
            args.flags |= 8;
            args.useAnimatedLayout = true;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.instance);
            ProgressDialogFragment progressDialog = ProgressDialogFragment.newInstance(
                    (ProgressDialogArgs) builder.build());
            // Manual try-with-resources around show: a failing close is attached as suppressed to
            // the show error, which is rethrown.
            TraceScope scopeHandle = FragmentTracer.beginThreadScope();
            try {
                progressDialog.show(fragmentManager,
                        "progress_dialog");
            } catch (Throwable showError) {
                try {
                    scopeHandle.close();
                } catch (Throwable closeError) {
                    Utils.addSuppressed(showError, closeError);
                }
                throw showError;
            }
            scopeHandle.close();
        }

        MessageBuilder builder = QueryOptions.defaultInstance.createBuilder();
        String str = postId;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        QueryOptions proto = (QueryOptions) builder.instance;
        // getClass() throws NullPointerException for a null post id; an empty id skipped the
        // dialog above but is still sent here as the name.
        str.getClass();
        proto.bits |= 1;
        proto.name = str;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        proto = (QueryOptions) builder.instance;
        // Bit 2 marks enabled as set, and enabled receives the disabled argument unchanged.
        proto.bits |= 2;
        proto.enabled = disabled;
        QueryOptions req = (QueryOptions) builder.build();
        StubHolder rpcHandle = rpcClient;
        RpcRequest rpcRequest = new RpcRequest();
        ScopedResource traceScope = TraceSection.begin("RPC:DisableReshares");
        ChainedFuture future;
        try {
            future = ((RpcStub) rpcHandle.store).call(rpcRequest,
                    QueryOptions.descriptor,
                    QueryRegistry.descriptor, req);
            // The future is attached to the trace section before it closes; if the call throws,
            // the section is closed and any close failure is added as suppressed.
            traceScope.attach(future);
        } catch (Throwable rpcError) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(rpcError, closeError);
            }
            throw rpcError;
        }
        traceScope.close();
        // ReshareCacheFunction receives this mixin and the same flag, and runs on the injected
        // executor after the RPC future succeeds.
        ChainedFuture chained = Futures2.transform(future,
                TraceWrappers.wrapAsyncFunction(new ReshareCacheFunction(this, disabled, 1)),
                executor);
        // The flag is the callback parameter, so progressListener learns which direction was
        // requested.
        futures.listen(FutureKeys.forFuture(chained),
                FutureKeys.forParam(disabled), progressListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        toolbar = (Toolbar) view.findViewById(2131428687);
    }

    @Override
    public final void onStart() {
        // Registered only while started; onStop removes it.
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        eventBus.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The disable item and the enable item both call setReshareDisabled, and any other id
        // returns false so other handlers can take it.
        if (id == 2131427937) {
            clickLogger.logInteraction(new ActionSpec(ConstantsGroupX.DISABLE_RESHARES), toolbar);
            setReshareDisabled(true);
            return true;
        } else if (id != 2131428060) {
            return false;
        } else {
            clickLogger.logInteraction(new ActionSpec(ConstantsGroupX.ENABLE_RESHARES), toolbar);
            setReshareDisabled(false);
            return true;
        }
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if (this.menuEnabled) {
            int showAsAction = context.getResources().getInteger(2131492896);
            // When resharesDisabled is true, the item added is the one onOptionsItemSelected
            // treats as disable; otherwise it is the enable one.
            MenuItem menuItem = resharesDisabled ? menu.addItem(2131427937,
                    showAsAction, 2132018663) : menu.addItem(2131428060, showAsAction,
                    2132018670);
            menuItem.setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase bar) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase bar) {
    }
}

/*
 * Drives the translate action for a single post. The constructor registers with the lifecycle,
 * points translateParams at the post and opens the stream keyed for its translation settings;
 * onCreate subscribes an observer to that stream and registers updateListener with taskRunner.
 * Menu clicks either reload translations or send an UpdateTranslate RPC alongside a fresh fetch,
 * and each resulting future is handed to taskRunner with updateListener. translateEnabled and
 * translateState decide which menu item onCreateOptionsMenu adds, and the eventBus registration
 * lasts from onStart to onStop.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class TranslatePostMixin implements Attachable, SaveStateListener, ActivityAware, StartListener, StopListener, ActionBarCallbacks {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/stream/oneup/TranslatePostMixin");
    public View view;
    /**
     * While false, onCreateOptionsMenu adds nothing.
     */
    public boolean translateEnabled = false;
    /**
     * Starts at 1; in state 2 the translate item reloads with refresh, and state 3 switches the
     * menu to the other item.
     */
    public int translateState = 1;
    public final StringResolver postsApi;
    public final MenuNavigator eventBus;
    public final ExecutorService executor;
    public final Context context;
    public final FragmentManager fragmentManager;
    private Toolbar toolbar;
    private final InviteResult visualElements;
    private final OneUpStreamArguments postData;
    private final Set circleIds;
    private final CallbackRegistry taskRunner;
    private final CommentListFetcher translateParams;
    public final StreamDataManager streamClient;
    private final DataSubscriber pollScheduler;
    private final GunsRegistrationManager rpcClient;
    private final DataSource accountKey;
    private final TaskCallback updateListener;

    public TranslatePostMixin(Context context, OneUpStreamArguments postData, ExecutorService executor, Set circleIds, Fragment fragment, MenuNavigator eventBus, ComponentRegistrar3 lifecycle, StreamDataManager streamClient, CommentListFetcher translateParams, StringResolver postsApi, DataSubscriber pollScheduler, CallbackRegistry taskRunner, InviteResult visualElements, GunsRegistrationManager rpcClient) {
        // One callback object serves every tracked future and the taskRunner registration in
        // onCreate.
        this.updateListener = new TranslatePostCallback(this);
        this.postData = postData;
        this.eventBus = eventBus;
        this.circleIds = circleIds;
        this.context = context;
        this.fragmentManager = fragment.getChildFragmentManager();
        this.taskRunner = taskRunner;
        this.executor = executor;
        this.postsApi = postsApi;
        this.translateParams = translateParams;
        this.streamClient = streamClient;
        this.pollScheduler = pollScheduler;
        this.rpcClient = rpcClient;
        this.visualElements = visualElements;

        lifecycle.register(this);
        // The post's streamId becomes translateParams.postId and also keys the translation
        // settings stream.
        String streamId = translateParams.postId = postData.streamId;
        int bitField0 = postData.bitField0;
        // The request type is set only when both 0x10 and 0x20 are set in bitField0; e.g. 0x30
        // qualifies, but 0x10 alone does not.
        if ((bitField0 & 0x10) != 0) {
            if ((bitField0 & 0x20) != 0) {
                translateParams.setRequestType(postData.mutedState, postData.activityId);
            }
        }
        accountKey = streamClient.streamForKey(SocialIntentHelper.getTranslateKey(streamId));

    }

    private final void loadTranslations(boolean refresh) {
        // The fetched result passes through TranslationCacheUpdater with the refresh flag on
        // executor, and taskRunner tracks the resulting future with FutureKeys.emptyKey() as its
        // second key.
        ListenableFuture b = Futures2.transform(fetchTranslations(), TraceWrappers.wrapFunction(new TranslationCacheUpdater(this, refresh)), executor);
        taskRunner.listen(FutureKeys.forFuture(b), FutureKeys.emptyKey(), updateListener);
    }

    final ListenableFuture fetchTranslations() {
        StreamDataManager streamDataManager = streamClient;
        StreamDescriptionBuilder builder = StreamDescription.builder();
        builder.setNewStream(true);
        builder.streamProvider = translateParams;
        // circleIds is copied into a new list, so the description doesn't share the set.
        builder.cardTypes = new ArrayList(circleIds);
        // A new stream is always requested; its source future is unwrapped with
        // StreamResultFunctions.UNWRAP on executor.
        Object obj = ClosingPipeline.from(streamDataManager.createStream(builder.build()).createSource().future);
        ClosingFunction callables = TraceWrappers.wrapClosingFunction(StreamResultFunctions.UNWRAP);
        return ((ClosingPipeline) obj).transform(callables, executor).finishToFuture();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Subscribes the settings observer at DurationUnit.FEW_MINUTES to the stream opened in the
        // constructor.
        pollScheduler.subscribe(accountKey, DurationUnit.FEW_MINUTES, new TranslationSettingsObserver(this));
        taskRunner.register(updateListener);
    }

    public final void hideProgress() {
        ProgressDialogFragment fragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag("translate_progress");
        // Does nothing when no fragment tagged translate_progress is found.
        if (fragment != null) {
            fragment.e();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.view = view;
        // In this class the toolbar is used only as the anchor when logging the translate
        // interaction.
        toolbar = (Toolbar) view.findViewById(2131428687);
    }

    @Override
    public final void onStart() {
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        eventBus.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131429541) {
            visualElements.logInteraction(new ActionSpec(VisualElementTags.TRANSLATE_MENU_ITEM), toolbar);
            // State 2 only refreshes translations; any other state first sends UpdateTranslate for
            // the post.
            if (translateState == 2) {
                loadTranslations(true);
            } else {
                MessageBuilder instance = UpdateTranslateRequest.DEFAULT_INSTANCE.t();
                String streamId = postData.streamId;
                if (!instance.b.I()) {
                    instance.u();
                }
                UpdateTranslateRequest request = (UpdateTranslateRequest) instance.b;
                // Throws NullPointerException if streamId is null, before postId is set.
                streamId.getClass();
                // Bit 1 is set together with postId.
                request.bitField0 = 1 | request.bitField0;
                request.postId = streamId;
                UpdateTranslateRequest builtRequest = (UpdateTranslateRequest) instance.q();
                GunsRegistrationManager client = rpcClient;
                RpcRequest argumentList = new RpcRequest();
                // The RPC runs inside a trace span attached to its future; the span is closed on
                // both paths, with close errors suppressed onto a thrown failure.
                ScopedResource span = TraceSection.begin("RPC:UpdateTranslate");
                ListenableFuture result;
                try {
                    Object store = client.store;
                    Descriptor requestExtension = UpdateTranslateRequest.REQUEST_EXTENSION;
                    Descriptor responseExtension = ActivityGroupHolder.extension;
                    result = ((Descriptor) store).f(argumentList, requestExtension, responseExtension, builtRequest);
                    span.attach(result);
                } catch (Throwable th) {
                    try {
                        span.close();
                    } catch (Throwable th2) {
                        Utils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                span.close();
                // The fetch starts without waiting for the RPC, and OneUpTranslationTask runs only
                // once both futures succeed.
                ListenableFuture b = fetchTranslations();
                ListenableFuture combined = FutureUtils2.whenAllSucceed(result, b).call(TraceWrappers.wrapCallable(new OneUpTranslationTask(this, b, result)), executor);
                taskRunner.listen(FutureKeys.forFuture(combined), FutureKeys.emptyKey(), updateListener);
            }
            return true;
        }
        if (item.getItemId() == 2131429223) {
            // The second item reloads without the refresh flag.
            loadTranslations(false);
            return true;
        }
        return false;
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if (!translateEnabled) {
            return;
        }
        // State 3 adds the second item with its title, and any other state adds the first; both
        // take their order from an integer resource and are never shown as an action
        // (setShowAsAction(0)).
        boolean b = translateState == 3;
        menu.addItem(b ? 2131429223 : 2131429541, context.getResources().getInteger(2131493113), b ? 2132018730 : 2132018740).setShowAsAction(0);
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }
}

/*
 * Fetches and shows the audience of a private post when an AudienceUpdateEvent arrives from the
 * view. Once the mixin is resumed, requests go out at once. Earlier requests leave their id in
 * pendingUpdateId, which onResume sends and clears and which is saved with instance state. Each
 * request is an RPC whose future is handed to futures together with fetchCallback. That callback
 * drives the progress dialog, the error bar with its retry action and the final people-list
 * dialog.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

public final class DisplayAudienceMixin implements Attachable, ActivityAware,
        ObserverMarker, ActivityResultListener2, EventHandler {
    public static final Logger2 audienceLog = Logger2.forName(
            "com/google/android/apps/plus/stream/oneup/DisplayAudienceMixin");
    public final Context context;
    private final CallbackRegistry futures;
    private final GunsRegistrationManager rpcClient;
    /**
     * Holds this mixin; it is registered with futures in the constructor and reused for every
     * fetch, retries included.
     */
    private final AudienceFetchCallback fetchCallback = new AudienceFetchCallback(this);
    public final ExtensionRegistry sessionManager;
    public final TracingContext scheduler;
    public final int accountId;

    public View view;
    public final AnalyticsLogger analyticsLogger;
    /**
     * An empty value means nothing is pending, and only the latest deferred id is kept because
     * handle overwrites it.
     */
    private String pendingUpdateId = "";
    /**
     * Set to true by onResume, or by onViewCreated when restoring from saved state.
     */
    private Boolean resumed = false;
    public MessageBar errorSnackbar;
    public final FragmentManager fragmentManager;

    public DisplayAudienceMixin(Context context, Fragment fragment,
                                GunsRegistrationManager rpcClient,
                                CallbackRegistry futures,
                                ExtensionRegistry sessionManager,
                                TracingContext scheduler, AnalyticsLogger analyticsLogger,
                                ProfileData profileData,
                                ComponentRegistrar3 componentRegistrar) {
        this.context = context;
        this.rpcClient = rpcClient;
        this.futures = futures;
        this.sessionManager = sessionManager;
        this.scheduler = scheduler;
        this.analyticsLogger = analyticsLogger;
        this.accountId = profileData.accountId;
        this.fragmentManager = fragment.getChildFragmentManager();
        futures.register(this.fetchCallback);
        componentRegistrar.register(this);
    }

    @Override
    public final EventResult handle(Event event) {
        AudienceUpdateEvent updateAudienceEvent = (AudienceUpdateEvent) event;
        // Requests made before the view is ready are deferred until onResume.
        if (this.resumed) {
            this.updateAudience(updateAudienceEvent.getUpdateId());
        } else {
            this.pendingUpdateId = updateAudienceEvent.getUpdateId();
        }
        return EventResult.HANDLED;
    }

    public final void updateAudience(String updateId) {
        MessageBuilder builder = SummaryCount.defaultInstance.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        SummaryCount proto = (SummaryCount) builder.instance;
        // getClass() throws NullPointerException for a null id, and bit 1 of count marks label as
        // set.
        updateId.getClass();
        proto.count |= 1;
        proto.label = updateId;
        SummaryCount requestParam = (SummaryCount) builder.build();
        GunsRegistrationManager rpcHandle = this.rpcClient;
        RpcRequest rpcRequest = new RpcRequest();
        // Manual try-with-resources: the future is attached to the trace section, and if fetch
        // throws, the section is closed and any close failure is added as suppressed before the
        // error is rethrown.
        ScopedResource traceScope = TraceSection.begin("RPC:UpdateAudience");

        ChainedFuture future;
        try {
            future = ((RpcStub) rpcHandle.store).fetch(rpcRequest, SummaryCount.extension,
                    Audience.extension, requestParam);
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

        try {
            // The built request is the callback parameter, which the retry listener later parses
            // to recover the id; a failure to listen is only logged, so no dialog or error bar
            // follows.
            this.futures.listen(FutureKeys.forFuture(future), FutureKeys.forParam(requestParam),
                    this.fetchCallback);
        } catch (Exception listenError) {
            LogBuilder logger = audienceLog.atSevere();
            String className = "com/google/android/apps/plus/stream/oneup/DisplayAudienceMixin";
            String methodName = "showPrivatePostAudience";
            logger.withInjectedLogSite(className, methodName, 164, "DisplayAudienceMixin.java")
                    .log("FuturesMixin error fetching private post audience.");
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves only the deferred id, so a request that arrived before onResume survives
        // recreation.
        bundle.putString("update_id", this.pendingUpdateId);
    }

    @Override
    public final void onResume() {
        this.resumed = true;
        // TextUtils.isEmpty also covers a null id restored from a bundle without the key.
        if (!TextUtils.isEmpty(this.pendingUpdateId)) {
            this.updateAudience(this.pendingUpdateId);
            this.pendingUpdateId = "";
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // With saved state, resumed becomes true at once and the saved id is restored for
            // onResume to send.
            this.resumed = true;
            this.pendingUpdateId = savedInstanceState.getString("update_id");
        }

        this.view = view;
        // The view is kept for the error bar, and AudienceUpdateEvent listening is attached to it.
        Events.listen(view, AudienceUpdateEvent.class, this);
    }
}

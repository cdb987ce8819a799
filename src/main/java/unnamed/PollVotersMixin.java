/*
 * Answers a request for a poll's voter lists. handle stores the event's total vote count and
 * options on the mixin, then sends an RPC for the voters of the poll id. It hands the future to
 * futures with votersCallback, which later reads the stored values. The callback is registered in
 * onCreate, and events come from the view set up in onViewCreated.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.List;

public final class PollVotersMixin implements EventHandler, Attachable, SaveStateListener, ActivityAware {
    private final MixinFutureCallback votersCallback = new PollVotersCallback(this);
    public final Context context;
    public final Fragment fragment;
    public final ProfileData activityInfo;
    private final ValueHandle rpcClient;
    private final CallbackRegistry futures;
    public final ExtensionRegistry eventLogger;
    /**
     * Both are overwritten by each handled event and read by PollVotersCallback when the response
     * arrives.
     */
    public long totalVotes;
    public List pollOptions;
    public MessageBar snackbar;

    public PollVotersMixin(ComponentRegistrar3 componentRegistrar,
                           Context context,
                           ProfileData activityInfo,
                           Fragment fragment,
                           CallbackRegistry futures,
                           ExtensionRegistry eventLogger,
                           ValueHandle rpcClient) {
        this.context = context;
        this.fragment = fragment;
        this.activityInfo = activityInfo;
        this.futures = futures;
        this.eventLogger = eventLogger;
        this.rpcClient = rpcClient;
        componentRegistrar.register(this);
    }

    @Override
    public final EventResult handle(Event event) {
        PollGetVotersListEventBase getVotersListEvent = (PollGetVotersListEventBase) event;
        totalVotes = getVotersListEvent.getTotalVoters();
        pollOptions = getVotersListEvent.getPollOptions();

        String pollId = getVotersListEvent.getPollId();
        MessageBuilder getVotersRequest = PairRecord.DEFAULT_INSTANCE.createBuilder();
        if (!getVotersRequest.instance.isMutable()) {
            getVotersRequest.copyOnWrite();
        }

        PairRecord pairRecord = (PairRecord) getVotersRequest.instance;
        // Bit 1 marks key as set.
        pairRecord.flags |= 1;
        pairRecord.key = pollId;
        PairRecord rpcRequest = (PairRecord) getVotersRequest.build();
        ValueHandle valueHandle = this.rpcClient;
        RpcRequest request = new RpcRequest();
        // Manual try-with-resources: the future is attached to the trace section, and a throwing
        // fetch closes the section, with any close failure added as suppressed, before the error
        // is rethrown.
        ScopedResource traceScope = TraceSection.begin("RPC:PollGetVoters");

        ChainedFuture votersRequestFuture;
        try {
            votersRequestFuture = ((RpcStub) valueHandle.value).fetch(request,
                    PairRecord.descriptor, ServiceRequest.descriptor, rpcRequest);
            traceScope.attach(votersRequestFuture);
        } catch (Throwable rpcError) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(rpcError, closeError);
            }
            throw rpcError;
        }
        traceScope.close();
        // The empty key means the callback's parameter is Void.
        futures.listen(FutureKeys.forFuture(votersRequestFuture),
                FutureKeys.emptyKey(), votersCallback);

        return EventResult.HANDLED;
    }

    public final void hideProgressDialog() {
        // Uses the same tag and child fragment manager the callback shows the dialog with; nothing
        // happens when none is found.
        ProgressDialogFragment progressDialog =
                (ProgressDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("progress_dialog");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Registered here, ahead of the listen calls in handle that reference it.
        futures.register(votersCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Events.listen(view,
                PollGetVotersListEventBase.class, this);
    }
}

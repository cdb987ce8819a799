/*
 * Serves autocomplete cards for one search query as a stream provider. searchQuery must be set to
 * a non-empty value before fetchCards runs. A fetch with an empty token returns an empty
 * placeholder page at once. A fetch with any other token sends an autocomplete RPC built from the
 * query. The response is then mapped on the injected executor through SwitchingFunction.
 * getStreamId keys the stream by the same query.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.Executor;

public final class AutocompleteStreamProvider implements StreamProvider {

    private final ExtensionHandle rpcStub;
    public final DomainRestrictionPeer cardFactory;
    private final Executor executor;
    /**
     * Public and not set by the constructor; the owning SearchPeer assigns it right after
     * obtaining the instance.
     */
    public String searchQuery;

    /**
     * Builds a page with the given continuation token, an empty second string and an empty card
     * list.
     */
    public static final ShareDialogPeer createEmptyPage(String continuationToken) {
        int six = ListSupport.FLAGS;
        return CardListResult.create(continuationToken, "", EmptyLists.EMPTY);
    }

    @Override
    public final ListenableFuture fetchCards(String token, List excluded) {
        // Fails fast with this message when the query is null or empty, before any token handling.
        Checks.checkArgument(!TextUtils.isEmpty(searchQuery), "SearchAutocompleteStreamProvider must be configured with a non-empty search query.");

        // An empty token never reaches the RPC; the placeholder page carries the dummy
        // continuation token instead, and the RPC is sent only for a non-empty token.
        if (TextUtils.isEmpty(token)) {
            return FutureUtils2.immediateFuture(createEmptyPage("SearchAutocompleteStreamProvider:DUMMY_PAGE_CONTINUATION_TOKEN"));
        } else {
            ExtensionHandle compositionPeer = rpcStub;
            RpcRequest request = new RpcRequest();
            MessageBuilder builder = AutocompleteQuery.DEFAULT_INSTANCE.newBuilder();

            String query = searchQuery;
            if (!builder.message.isMutable()) {
                builder.makeMutableCopy();
            }
            AutocompleteQuery autocompletePayload = (AutocompleteQuery) builder.message;
            // Throws NullPointerException on a null query, although the check above already
            // rejects null and empty queries.
            query.getClass();
            autocompletePayload.flags |= 1;
            autocompletePayload.query = query;
            autocompletePayload = (AutocompleteQuery) builder.build();

            ListenableFuture rpcFuture;
            // The trace section is closed by try-with-resources right after the future is attached
            // to it, so the trace covers the RPC call.
            try (ScopedResource traceToken = TraceSection.begin("RPC:Autocomplete")) {
                Object channel = compositionPeer.channel;
                Descriptor method = AutocompleteQuery.descriptor;
                Descriptor responseType = AutocompleteResult.descriptor;
                rpcFuture = ((Descriptor) channel).call(request, method, responseType, autocompletePayload);
                traceToken.attach(rpcFuture);
            }

            // The RPC result is converted by SwitchingFunction with selector 19 on the injected
            // executor, not on the RPC thread.
            return Futures2.transform(rpcFuture, new SwitchingFunction(this, 19), executor);
        }
    }

    @Override
    public final String getStreamId() {
        // String.valueOf makes a null query give "search_autocomplete:null" rather than throwing.
        return "search_autocomplete:".concat(String.valueOf(searchQuery));
    }

    public AutocompleteStreamProvider(ExtensionHandle rpcStub, DomainRestrictionPeer cardFactory, Executor executor) {
        this.rpcStub = rpcStub;
        this.cardFactory = cardFactory;
        this.executor = executor;
    }
}

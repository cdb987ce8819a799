/*
 * Fetches people-search cards for the current query over RPC. onQueryChanged stores the text that
 * fetchCards and getStreamId read later. fetchCards skips the RPC for an empty query. Otherwise it
 * sends a SearchPeopleRequest and maps the response into cards with PeopleResultMapper on the
 * injected executor.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.Executor;

public final class PeopleSearchProvider implements QueryCallback {
    public final FragmentPeer entityFactory;
    private final Executor executor;
    public final Context context;
    private final CollexionService rpcClient;
    public String query = "";

    @Override
    public final ResultFuture fetchCards(String name, List list) {
        // A null or empty query returns an already completed future of an empty card list, so no
        // request is sent; past this point query is non-null.
        if (TextUtils.isEmpty(query)) {
            return FutureUtils2.immediateFuture(ShareDialogPeer.fromCardList(ProtoContainerRecord.DEFAULT_INSTANCE));
        }
        MessageBuilder newBuilder = SearchPeopleRequest.DEFAULT_INSTANCE.newBuilder();
        String query = this.query;
        if (!newBuilder.instance.isMutable()) {
            newBuilder.makeMutable();
        }
        SearchPeopleRequest peopleSearchRequest = (SearchPeopleRequest) newBuilder.instance;
        // This cannot throw, since the empty check above already rejected null.
        query.getClass();
        peopleSearchRequest.bitField |= 1;
        peopleSearchRequest.query = query;
        // A non-null name is sent as the request's cursor, wrapped in a ProtoNamedRecord; a null
        // name leaves the cursor unset.
        if (name != null) {
            MessageBuilder newBuilder2 = ProtoNamedRecord.DEFAULT_INSTANCE.newBuilder();
            if (!newBuilder2.instance.isMutable()) {
                newBuilder2.makeMutable();
            }
            ProtoNamedRecord protoNamedRecord = (ProtoNamedRecord) newBuilder2.instance;
            protoNamedRecord.bitField0 |= 1;
            protoNamedRecord.name = name;
            if (!newBuilder.instance.isMutable()) {
                newBuilder.makeMutable();
            }
            SearchPeopleRequest peopleSearchRequest2 = (SearchPeopleRequest) newBuilder.instance;
            ProtoNamedRecord protoNamedRecord2 = (ProtoNamedRecord) newBuilder2.build();
            protoNamedRecord2.getClass();
            peopleSearchRequest2.cursor = protoNamedRecord2;
            peopleSearchRequest2.bitField |= 2;
        }
        CollexionService rpcClient = this.rpcClient;
        RpcRequest rpcRequest = new RpcRequest();
        SearchPeopleRequest request = (SearchPeopleRequest) newBuilder.build();
        // The trace section spans the call and is attached to the returned future, then closed on
        // success. On a throw it is closed, and any close failure is added as suppressed to the
        // original before it is rethrown.
        ScopedResource scope = TraceSection.begin("RPC:SearchPeople");
        ChainedFuture future;
        try {
            Object client = rpcClient.stub;
            Descriptor requestDescriptor = SearchPeopleRequest.descriptor;
            Descriptor responseDescriptor = SearchPeopleResponse.descriptor;
            future = ((Descriptor) client).call(rpcRequest, requestDescriptor, responseDescriptor, request);
            scope.attach(future);
        } catch (Throwable localThrowable2) {
            try {
                scope.close();
            } catch (Throwable localThrowable3) {
                Utils.addSuppressed(localThrowable2, localThrowable3);
            }
            throw localThrowable2;
        }
        scope.close();
        // The mapper is given this provider so it can read context and entityFactory for each
        // profile.
        return Futures2.transform(future, new PeopleResultMapper(this), executor);
    }

    @Override
    public final String getStreamId() {
        // For the query cats the stream id is plus/search_people/cats; String.valueOf turns a null
        // query into the text null.
        return "plus/search_people/".concat(String.valueOf(query));
    }

    @Override
    public final void onQueryChanged(String newQuery) {
        query = newQuery;
    }

    public PeopleSearchProvider(Context context, CollexionService rpcClient, FragmentPeer entityFactory,
            Executor executor) {
        this.context = context;
        this.rpcClient = rpcClient;
        this.entityFactory = entityFactory;
        this.executor = executor;
    }
}

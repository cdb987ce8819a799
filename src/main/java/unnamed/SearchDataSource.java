/*
 * Supplies pages of search results for a stream in one of two modes, picked by the kind given at
 * construction: kind 0 queries squares and any other kind queries collexions. The stream
 * controller sets the query through onQueryChanged, keys the stream by getStreamId, and calls
 * fetchCards for each page with an optional continuation token. fetchCards builds a protocol
 * request, issues the RPC inside a trace section, and converts the response on the executor.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.Executor;

public final class SearchDataSource implements QueryCallback {
    /**
     * Selects the branch in every switch and must match the constructor used: fetchCards casts
     * rpcService to SquaresClient for kind 0 and to StubHolder otherwise, so a mismatch throws
     * ClassCastException.
     */
    private final int kind;
    public String query;
    private final Object rpcService;

    public final Object converter;
    private final Executor executor;

    @Override
    public final ResultFuture fetchCards(String continuation, List cardlists) {
        switch (this.kind) {
            case 0: {
                // An empty or null query skips the RPC and completes at once with the card list
                // converted from an empty container.
                if (TextUtils.isEmpty(this.query)) {
                    return FutureUtils2.immediateFuture(ShareDialogPeer.fromCardList(ProtoContainerRecord.DEFAULT_INSTANCE));
                }
                MessageBuilder t = UserTag.defaultInstance.newBuilder();
                String str2 = this.query;
                // The builder may share its instance with an immutable message, so it copies the
                // instance before each write.
                if (!t.instance.isMutable()) {
                    t.copyOnWrite();
                }
                UserTag userTag = (UserTag) t.instance;
                str2.getClass();
                // Bit 1 marks the query as set; bit 2 below marks the continuation, which is sent
                // only when a continuation token is passed in.
                userTag.bits |= 1;
                userTag.query = str2;
                if (continuation != null) {
                    if (!t.instance.isMutable()) {
                        t.copyOnWrite();
                    }
                    UserTag userTag2 = (UserTag) t.instance;
                    userTag2.bits |= 2;
                    userTag2.continuation = continuation;
                }
                Object obj = this.rpcService;
                RpcRequest rpcRequest = new RpcRequest();
                UserTag userTag3 = (UserTag) t.build();
                // The future is attached to the trace scope so the span follows the pending call.
                // If the call throws, the scope is closed, any failure while closing is added as
                // suppressed, and the original error is rethrown.
                ScopedResource scope = TraceSection.begin("RPC:SearchSquaresStream");
                ResultFuture f;
                try {
                    Object stub = ((SquaresClient) obj).stub;
                    f = ((Descriptor) stub).call(rpcRequest, UserTag.descriptor, MetaRecord.descriptor, userTag3);
                    scope.attach(f);
                } catch (Throwable th) {
                    try {
                        scope.close();
                    } catch (Throwable th2) {
                        Utils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                scope.close();
                // The response is turned into cards on the supplied executor rather than on the
                // thread that completes the RPC.
                return Futures2.transform(f, new SwitchingFunction(this, 20), this.executor);
            }
            default: {
                if (TextUtils.isEmpty(this.query)) {
                    return FutureUtils2.immediateFuture(ShareDialogPeer.fromCardList(ProtoContainerRecord.DEFAULT_INSTANCE));
                }
                MessageBuilder t2 = TaggedItem.defaultInstance.newBuilder();
                String str3 = this.query;
                if (!t2.instance.isMutable()) {
                    t2.copyOnWrite();
                }
                TaggedItem taggedItem = (TaggedItem) t2.instance;
                str3.getClass();
                taggedItem.bits |= 1;
                taggedItem.label = str3;
                // In this mode the continuation travels inside a nested TagEntry, with bit 2 set
                // there, and bit 4 on the outer request marks that entry as present.
                if (continuation != null) {
                    MessageBuilder t3 = TagEntry.defaultInstance.newBuilder();
                    if (!t3.instance.isMutable()) {
                        t3.copyOnWrite();
                    }
                    TagEntry tagEntry = (TagEntry) t3.instance;
                    tagEntry.bits |= 2;
                    tagEntry.name = continuation;
                    if (!t2.instance.isMutable()) {
                        t2.copyOnWrite();
                    }
                    TaggedItem taggedItem2 = (TaggedItem) t2.instance;
                    TagEntry tagEntry2 = (TagEntry) t3.build();
                    tagEntry2.getClass();
                    taggedItem2.entry = tagEntry2;
                    taggedItem2.bits |= 4;
                }
                Object obj2 = this.rpcService;
                RpcRequest rpcRequest2 = new RpcRequest();
                TaggedItem taggedItem3 = (TaggedItem) t2.build();
                ScopedResource scope2 = TraceSection.begin("RPC:SearchCollexions");
                ResultFuture f2;
                try {
                    Object stub2 = ((StubHolder) obj2).store;
                    f2 = ((Descriptor) stub2).call(rpcRequest2, TaggedItem.descriptor, ItemRequest.descriptor, taggedItem3);
                    scope2.attach(f2);
                } catch (Throwable th3) {
                    try {
                        scope2.close();
                    } catch (Throwable th4) {
                        Utils.addSuppressed(th3, th4);
                    }
                    throw th3;
                }
                scope2.close();
                return Futures2.transform(f2, new SwitchingFunction(this, 7), this.executor);
            }
        }
    }

    /**
     * The query starts empty, so a fetch before onQueryChanged returns the empty result without an
     * RPC.
     */
    public SearchDataSource(SquaresClient rpcService, SquareResultsConverter converter, Executor executor, int i) {
        this.kind = i;
        this.query = "";
        this.rpcService = rpcService;
        this.converter = converter;
        this.executor = executor;
    }

    public SearchDataSource(StubHolder rpcService, CollexionPreviewCardBuilder converter, Executor executor, int i) {
        this.kind = i;
        this.query = "";
        this.rpcService = rpcService;
        this.converter = converter;
        this.executor = executor;
    }

    @Override
    public final void onQueryChanged(String query) {
        switch (this.kind) {
            case 0: {
                this.query = query;
                break;
            }
            default: {
                this.query = query;
                break;
            }
        }
    }

    @Override
    public final String getStreamId() {
        switch (this.kind) {
            case 0: {
                // The stream id embeds the query, so each query gets its own stream; for example,
                // "cats" gives plus/search_squares/cats.
                return "plus/search_squares/".concat(String.valueOf(this.query));
            }
            default: {
                return "plus/search_collexions/".concat(String.valueOf(this.query));
            }
        }
    }
}

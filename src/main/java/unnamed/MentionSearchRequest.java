/*
 * Fetches mention suggestions for one query as a card list. MentionPeer.buildRequest fills the
 * public fields before handing the request to the picker. fetchCards starts a people-search RPC, a
 * task on the listening executor and a page load for the account side by side. It then passes all
 * three futures to MentionResultsCallable on the plain executor. getStreamId derives the stream
 * key from scope and query.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.Executor;

public final class MentionSearchRequest implements StreamProvider {
    public final AnimationBuilder cardFactory;
    private final Executor executor;
    private final DescriptorEntry stub;
    public String query;
    public boolean includeNonMembers;
    public List selectedPeople;
    private final ProfileData account;
    private final ListeningExecutor listeningExecutor;
    private final PageLoader pageLoader;
    public String scope;

    public MentionSearchRequest(DescriptorEntry peopleStub, AnimationBuilder cardFactory, PageLoader pageLoader, ProfileData account, Executor executor, ListeningExecutor listeningExecutor) {
        this.stub = peopleStub;
        this.cardFactory = cardFactory;
        this.pageLoader = pageLoader;
        this.account = account;
        this.executor = executor;
        this.listeningExecutor = listeningExecutor;
    }

    @Override
    public final ListenableFuture fetchCards(String str, List list) {
        // An empty or null query returns an already completed empty card list and starts no RPC or
        // background work.
        if (TextUtils.isEmpty(this.query)) {
            return FutureUtils2.immediateFuture(ShareDialogPeer.fromCardList(ProtoContainerRecord.DEFAULT_INSTANCE));
        }
        MessageBuilder t = PeopleSearch.DEFAULT_INSTANCE.createBuilder();
        String str2 = this.query;
        if (!t.instance.isMutable()) {
            t.copyOnWrite();
        }
        PeopleSearch peopleSearch = (PeopleSearch) t.instance;
        str2.getClass();
        peopleSearch.bitField |= 1;
        peopleSearch.query = str2;
        boolean z = this.includeNonMembers;
        if (!t.instance.isMutable()) {
            t.copyOnWrite();
        }
        PeopleSearch peopleSearch2 = (PeopleSearch) t.instance;
        peopleSearch2.bitField |= 2;
        // includeNonMembers is sent as the proto's restrictToDomain flag.
        peopleSearch2.restrictToDomain = z;
        PeopleSearch request = (PeopleSearch) t.build();
        DescriptorEntry peopleStub = this.stub;
        RpcRequest rpcRequest = new RpcRequest();
        ScopedResource section = TraceSection.begin("RPC:PeopleSearch");
        ListenableFuture rpcFuture;
        try {
            Object channel = peopleStub.descriptor;
            Descriptor requestDescriptor = PeopleSearch.METHOD;
            Descriptor responseDescriptor = ProtoMessageWithBytes.DESCRIPTOR;
            rpcFuture = ((Descriptor) channel).call(rpcRequest, requestDescriptor, responseDescriptor, request);
            // The trace section is attached to the future and then closed. If the call throws, the
            // section is closed anyway and any close failure is added as suppressed to the
            // original error.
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
        // This future is handed to MentionResultsCallable as the contacts list, and the
        // page-loader future as the circles list.
        ListenableFuture submit = this.listeningExecutor.submit(new MultiTaskCallable(this, 7));
        ListenableFuture pageForKey = this.pageLoader.getPageForKey(this.account);
        // The results callable runs on the plain executor, and only once all three futures are
        // complete.
        return FutureUtils2.whenAllComplete(rpcFuture, submit, pageForKey).call(TraceWrappers.wrapCallable(new MentionResultsCallable(this, rpcFuture, submit, pageForKey)), this.executor);
    }

    @Override
    public final String getStreamId() {
        // Example: scope p1 and query ann give plus_mention:p1:ann. An empty scope gives
        // plus_mention:ann, and a null query appends the text null.
        String str = "plus_mention:" + (TextUtils.isEmpty(this.scope) ? "" : String.format("%s:", this.scope));
        String str2 = this.query;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}

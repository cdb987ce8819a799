package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Fetches the account's recent audiences: for each StatusFlags asked for, a pair of ACL lists
 * (ListPair's PairHolder: the list, then the same list restricted to the domain), read back by the
 * request's position.
 */
public final class RecentAclsOp {
    /** The method's id, the number of its answer (ListPair). */
    public static final int METHOD_ID = 110577879;

    public final OperationResult operation;
    private ListPair response;

    public RecentAclsOp(Context context, ClientFactory client, List requests) {
        operation = new OperationResult(context, client);
        MessageBuilder builder = RecentAclsRequest.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProtobufArrayList flags = new ProtobufArrayList();
        flags.addAll(requests);
        ((RecentAclsRequest) builder.instance).flags = flags;
        operation.addRequest(ListPair.DESCRIPTOR, (RecentAclsRequest) builder.build(), METHOD_ID);
    }

    public boolean hasError() {
        return operation.hasError();
    }

    public Exception getException() {
        return operation.getException();
    }

    /** The recent list of the request at the index; the empty list when the answer has none. */
    public ListOwner getAclList(int index) {
        PairHolder pair = getPair(index);
        return pair == null || pair.first == null ? ListOwner.DEFAULT_INSTANCE : pair.first;
    }

    /** The domain-restricted recent list of the request at the index; empty when there is none. */
    public ListOwner getDomainRestrictedAclList(int index) {
        PairHolder pair = getPair(index);
        return pair == null || pair.second == null ? ListOwner.DEFAULT_INSTANCE : pair.second;
    }

    private PairHolder getPair(int index) {
        if (response == null) {
            response = (ListPair) operation.getResponse(operation.getResponseIndex(METHOD_ID), ListPair.DEFAULT_INSTANCE);
        }
        return index < response.items.size() ? (PairHolder) response.items.get(index) : null;
    }
}

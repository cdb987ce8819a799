package unnamed;

public final class OwnerProfileLoader implements AsyncFunction {
    public final UpdateMemberStateCallback host;

    @Override
    public final ListenableFuture apply(Object obj) {
        UpdateMemberStateCallback holder = host;
        PageRequest request = (PageRequest) obj;
        
        ListenableFuture res;
        if (request == null) {
            res = FutureUtils2.immediateFuture(null);
        } else {
            SquareMembershipMixin peer = holder.owner;
            // The square's preview card goes into the member squares stream, as a followed
            // collexion's goes into the following stream (CollexionsPreviewFetcher).
            res = peer.squaresClient.fetchStreamWithKey(request, peer.namespace);
        }
        
        return res;
    }

    public OwnerProfileLoader(UpdateMemberStateCallback obj) {
        host = obj;
    }
}

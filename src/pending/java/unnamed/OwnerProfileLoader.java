package unnamed;

public final class OwnerProfileLoader implements AsyncFunction {
    public final UpdateMemberStateCallback host;

    @Override
    public final ResultFuture apply(Object obj) {
        UpdateMemberStateCallback holder = host;
        PageRequest request = (PageRequest) obj;
        
        ResultFuture res;
        if (request == null) {
            res = FutureUtils2.immediateFuture(null);
        } else {
            SquareMembershipMixin peer = holder.owner;
            res = peer.pageLoader.fetchPage(request, peer.requestContext);
        }
        
        return res;
    }

    public OwnerProfileLoader(UpdateMemberStateCallback obj) {
        host = obj;
    }
}

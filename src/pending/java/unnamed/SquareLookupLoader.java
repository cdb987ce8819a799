package unnamed;

public final class SquareLookupLoader implements AsyncFunction {
    public final UpdateMemberStateCallback host;

    @Override
    public final ResultFuture apply(Object obj) {
        UpdateMemberStateCallback holder = host;
        String id = (String) obj;
        
        ResultFuture res;
        if (id == null) {
            res = FutureUtils2.immediateFuture(null);
        } else {
            SquareMembershipMixin viewer = holder.owner;
            res = viewer.pageLoader.fetchSquare(viewer.requestContext, id);
        }
        
        return res;
    }

    public SquareLookupLoader(UpdateMemberStateCallback obj) {
        host = obj;
    }
}

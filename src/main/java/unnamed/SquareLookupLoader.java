package unnamed;

public final class SquareLookupLoader implements AsyncFunction {
    public final UpdateMemberStateCallback host;

    @Override
    public final ListenableFuture apply(Object obj) {
        UpdateMemberStateCallback holder = host;
        String id = (String) obj;
        
        ListenableFuture res;
        if (id == null) {
            res = FutureUtils2.immediateFuture(null);
        } else {
            SquareMembershipMixin viewer = holder.owner;
            // The removed square's preview card is taken out of the member squares stream, as
            // OwnerProfileLoader puts it in.
            res = viewer.squaresClient.storeValue(viewer.namespace, id);
        }
        
        return res;
    }

    public SquareLookupLoader(UpdateMemberStateCallback obj) {
        host = obj;
    }
}

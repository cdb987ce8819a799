package unnamed;

public final class OwnerProfileLoader implements AsyncFunction {
    public final ViewerHolder host;

    @Override
    public final ResultFuture apply(Object obj) {
        ViewerHolder holder = host;
        PageRequest request = (PageRequest) obj;
        
        ResultFuture res;
        if (request == null) {
            res = FutureUtils2.immediateFuture(null);
        } else {
            ViewerPeer peer = holder.viewer;
            res = peer.pageLoader.fetchPage(request, peer.requestContext);
        }
        
        return res;
    }

    public OwnerProfileLoader(ViewerHolder obj) {
        host = obj;
    }
}

package unnamed;

public final class SquareLookupLoader implements AsyncFunction {
    public final ViewerHolder host;

    @Override
    public final ResultFuture apply(Object obj) {
        ViewerHolder holder = host;
        String id = (String) obj;
        
        ResultFuture res;
        if (id == null) {
            res = FutureUtils2.immediateFuture(null);
        } else {
            ViewerPeer viewer = holder.viewer;
            res = viewer.pageLoader.fetchSquare(viewer.requestContext, id);
        }
        
        return res;
    }

    public SquareLookupLoader(ViewerHolder obj) {
        host = obj;
    }
}

package unnamed;

public final class SquareLookupLoader implements AsyncTransform {
    public final ViewerHolder host;

    @Override
    public final ResultFuture apply(Object obj) {
        ViewerHolder holder = host;
        String id = (String) obj;
        
        ResultFuture res;
        if (id == null) {
            res = ImmediateFutures.immediate(null);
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

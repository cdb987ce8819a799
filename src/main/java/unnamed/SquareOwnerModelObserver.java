/*
 * Handles results from the leave-key stream for SquareReportMenuPeer. A present value's cached
 * bytes are parsed into the peer's squareState, and then the menu navigator is invalidated. Absent
 * results, errors and pending notices are ignored.
 */
package unnamed;

final class SquareOwnerModelObserver implements ResultObserver
{
    final SquareReportMenuPeer owner;
    
    public SquareOwnerModelObserver(SquareReportMenuPeer owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void onError(Throwable e) {}
    
    @Override
    public final void onNewData(Object o)
    {
        Optional2 result = (Optional2) o;
        if (!result.isPresent()) {
            return;
        }
        owner.squareState = owner.clientTracker.parseMemberList(((CacheableData) result.get()).bytes);
        owner.lifecycleRegistrar.invalidate();
    }
    
    @Override
    public final void onPending() {}
}

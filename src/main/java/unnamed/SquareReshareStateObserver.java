/*
 * Handles results from the share stream for SquareReshareMenuPeer. A present value's cached bytes
 * are parsed into the peer's squareState, and then the menu navigator is invalidated. Absent
 * results, errors and pending notices are ignored.
 */
package unnamed;

final class SquareReshareStateObserver implements ResultObserver
{
    final SquareReshareMenuPeer owner;
    
    public SquareReshareStateObserver(SquareReshareMenuPeer owner)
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

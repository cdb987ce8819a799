/*
 * Handles results from the report-abuse stream that SquareShareMenuPeer subscribes. A present
 * value's cached bytes are parsed into the peer's squareState and the peer's menu navigator is
 * invalidated. Absent results, errors and pending notices change nothing.
 */
package unnamed;

final class SquareCreatorModelObserver implements ResultObserver
{
    final SquareShareMenuPeer owner;
    
    public SquareCreatorModelObserver(SquareShareMenuPeer owner)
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
        // invalidate runs only after squareState is replaced, so any menu rebuild it triggers
        // reads the new value.
        owner.lifecycleRegistrar.invalidate();
    }
    
    @Override
    public final void onPending() {}
}

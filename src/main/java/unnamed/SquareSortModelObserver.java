/*
 * Handles results from the preferences stream for SquareSettingsMenuPeer. A present value's cached
 * bytes are parsed into the peer's squareState, and then the menu navigator is invalidated. Absent
 * results, errors and pending notices are ignored.
 */
package unnamed;

final class SquareSortModelObserver implements ResultObserver
{
    final SquareSettingsMenuPeer owner;
    
    public SquareSortModelObserver(SquareSettingsMenuPeer owner)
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

/*
 * Handles results from the domain-restricted stream for SquareReshareMenuPeer. A present value's
 * bytes are converted into a Boolean stored as the peer's isNotificationEnabled, and then the menu
 * navigator is invalidated. Absent results, errors and pending notices are ignored.
 */
package unnamed;

final class SquareReshareFlagObserver implements ResultObserver
{
    final SquareReshareMenuPeer owner;
    
    public SquareReshareFlagObserver(SquareReshareMenuPeer owner)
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
        owner.isNotificationEnabled = SquareUtils.bytesToBoolean(((CacheableData) result.get()).bytes);
        owner.lifecycleRegistrar.invalidate();
    }
    
    @Override
    public final void onPending() {}
}

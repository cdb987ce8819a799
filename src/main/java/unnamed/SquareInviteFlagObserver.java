/*
 * Handles results from the domain-restricted stream for SquareInviteByLinkFragmentPeer. A present
 * value's bytes are converted into a Boolean and stored as the peer's isPublic, and then the menu
 * navigator is invalidated. Absent results, errors and pending notices are ignored.
 */
package unnamed;

final class SquareInviteFlagObserver implements ResultObserver
{
    final SquareInviteByLinkFragmentPeer owner;
    
    public SquareInviteFlagObserver(SquareInviteByLinkFragmentPeer owner)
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
        owner.isPublic = SquareUtils.bytesToBoolean(((CacheableData) result.get()).bytes);
        owner.lifecycleRegistrar.invalidate();
    }
    
    @Override
    public final void onPending() {}
}

/*
 * Handles results from the invite stream for SquareInviteByLinkFragmentPeer. A present value's
 * cached bytes are parsed with the peer's clientTracker into squareState, and then the menu
 * navigator is invalidated so readiness can be checked again. Absent results, errors and pending
 * notices are ignored.
 */
package unnamed;

final class SquareInviteModelObserver implements ResultObserver
{
    final SquareInviteByLinkFragmentPeer owner;
    
    public SquareInviteModelObserver(SquareInviteByLinkFragmentPeer owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void onError(Throwable e) {}
    
    @Override
    public final void onNewData(Object squareProfileBundle)
    {
        Optional2 result = (Optional2) squareProfileBundle;
        if (!result.isPresent()) {
            return;
        }
        owner.squareState = owner.clientTracker.parseMemberList(((CacheableData) result.get()).bytes);
        owner.lifecycleRegistrar.invalidate();
    }
    
    @Override
    public final void onPending() {}
}

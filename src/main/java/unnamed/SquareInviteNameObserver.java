/*
 * Handles results from the tagline stream for SquareInviteByLinkFragmentPeer. A present value's
 * bytes are parsed into a TextValue2, formatted with TextFormatter and stored as the peer's
 * squareId, and then the menu navigator is invalidated.
 */
package unnamed;

final class SquareInviteNameObserver implements ResultObserver
{
    final SquareInviteByLinkFragmentPeer owner;
    
    public SquareInviteNameObserver(SquareInviteByLinkFragmentPeer owner)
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
        TextValue2 text = SquareUtils.parseTextValue(((CacheableData) result.get()).bytes);
        String value;
        // When parseTextValue returns null, the field becomes an empty string instead of staying
        // null, so isReadyToShare can still pass.
        if (text == null) {
            value = "";
        } else {
            value = TextFormatter.format(text);
        }
        owner.squareId = value;
        owner.lifecycleRegistrar.invalidate();
    }
    
    @Override
    public final void onPending() {}
}

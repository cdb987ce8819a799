/*
 * Handles results from the tagline stream for SquareReshareMenuPeer. A present value's bytes are
 * parsed into a TextValue2, converted to a string with NetworkTypeResolver.toText and stored as
 * the peer's shareMessage, and then the menu navigator is invalidated.
 */
package unnamed;

final class SquareReshareNameObserver implements ResultObserver
{
    final SquareReshareMenuPeer owner;
    
    public SquareReshareNameObserver(SquareReshareMenuPeer owner)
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
        // A null parse result becomes an empty string, so the field still turns non-null and
        // isReadyToReshare can pass.
        String value = text == null ? "" : NetworkTypeResolver.toText(text).toString();
        owner.shareMessage = value;
        owner.lifecycleRegistrar.invalidate();
    }
    
    @Override
    public final void onPending() {}
}

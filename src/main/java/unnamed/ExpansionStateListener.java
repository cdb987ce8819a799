/*
 * Copies the expanding scroll view's state into the peer. Only state changes are acted on; drag
 * and slide callbacks do nothing.
 */
package unnamed;

final class ExpansionStateListener implements ExpansionListener
{
	final MediaFragmentPeer peer;

	public ExpansionStateListener(MediaFragmentPeer peer)
	{
		this.peer = peer;
	}

	@Override
	public final void onDragEnded()
	{
	}

	@Override
	public final void onDragStarted()
	{
	}

	@Override
	public final void onSlide(ExpansionState state, float offset)
	{
	}

	@Override
	public final void onStateChanged(ExpansionState oldState, ExpansionState newState)
	{
		// loaded is true only in FULLY_EXPANDED, and the touch handler gets the same flag so the
		// two stay in step.
		peer.loaded = newState.equals(ExpansionState.FULLY_EXPANDED);
		peer.touchHandler.setFullyExpanded(peer.loaded);
	}
}

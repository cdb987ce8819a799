package unnamed;

/**
 * The shared peer that CustomStreamsBindings binds as the UriHandler (moved from FragmentPeer's
 * no-argument constructor, which only CustomStreamsBindings calls).
 */
public final class UriHandlerBindingPeer {
	public Object holder;
	public UriHandler handler;

	public UriHandlerBindingPeer() {
		holder = new PeerState();
	}
}

/*
 * Routes a new list preference value to the peer: kind 0 sets the volume, and any other kind sets
 * the subscription.
 */
package unnamed;

public final class PreferenceChangeListener implements aon {
	private final int kind;
	public final SquareMemberPrefsPeer peer;

	public PreferenceChangeListener(SquareMemberPrefsPeer fragmentPeer, int i) {
    	this.kind = i;
    	this.peer = fragmentPeer;
  	}

  	@Override
  	public final void a(Object newEntry) {
    	switch (kind) {
      		case 0:
        		this.peer.setVolume((String) newEntry);
        		return;
      		default:
        		this.peer.setSubscription((String) newEntry);
        		return;
    	}
  	}
}

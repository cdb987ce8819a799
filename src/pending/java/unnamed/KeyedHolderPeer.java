package unnamed;

/**
 * A peer whose holder a factory makes from a key (moved from FragmentPeer's (HolderKey,
 * HolderFactory) constructor, which nothing calls).
 */
public final class KeyedHolderPeer {
	public Object holder;

	public KeyedHolderPeer(HolderKey key, HolderFactory factory) {
		holder = factory.create(key.key);
	}
}

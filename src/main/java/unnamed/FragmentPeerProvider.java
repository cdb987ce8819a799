/*
 * Builds a new FragmentPeer on every get() from the registry the wrapped provider returns. The
 * static create does the same for callers that already hold a registry.
 */
package unnamed;

public final class FragmentPeerProvider implements Factory2 {

	private final Provider2 provider;

	@Override
	public final FragmentPeer get() {
		final ExtensionRegistry registry = (ExtensionRegistry) this.provider.get();
		return create(registry);
	}

	public FragmentPeerProvider(final Provider2 provider) {
		this.provider = provider;
	}

	public static FragmentPeer create(final ExtensionRegistry registry) {
		return new FragmentPeer(registry);
	}
}

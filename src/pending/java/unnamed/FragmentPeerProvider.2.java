package unnamed;

public final class FragmentPeerProvider implements qia {

	private final qxh provider;

	@Override
	public final FragmentPeer b() {
		final onl registry = (onl) this.provider.b();
		return create(registry);
	}

	public FragmentPeerProvider(final qxh provider) {
		this.provider = provider;
	}

	public static FragmentPeer create(final onl registry) {
		return new FragmentPeer(registry);
	}
}

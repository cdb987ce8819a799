/*
 * Builds a new StringResolver from an ExtensionRegistry supplied by a provider on each get call;
 * create does the same for a registry already in hand.
 */
package unnamed;

public final class CevProvider implements Factory2 {

	private final Provider2 provider;

	@Override
	public final StringResolver get() {
		final ExtensionRegistry registry = (ExtensionRegistry) this.provider.get();
		return create(registry);
	}

	public CevProvider(final Provider2 provider) {
		this.provider = provider;
	}

	public static StringResolver create(final ExtensionRegistry registry) {
		return new StringResolver(registry);
	}
}

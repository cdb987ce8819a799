package unnamed;

public final class CevProvider implements qia {

	private final qxh provider;

	@Override
	public final StringResolver b() {
		final ExtensionRegistry registry = (ExtensionRegistry) this.provider.b();
		return create(registry);
	}

	public CevProvider(final qxh provider) {
		this.provider = provider;
	}

	public static StringResolver create(final ExtensionRegistry registry) {
		return new StringResolver(registry);
	}
}

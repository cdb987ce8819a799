package unnamed;

public final class CevProvider implements qia {

	private final qxh provider;

	@Override
	public final StringResolver b() {
		final onl registry = (onl) this.provider.b();
		return create(registry);
	}

	public CevProvider(final qxh provider) {
		this.provider = provider;
	}

	public static StringResolver create(final onl registry) {
		return new StringResolver(registry);
	}
}

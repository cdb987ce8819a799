package unnamed;

public final class CmdProvider implements qia {

	private final qxh provider;

	@Override
	public final ProtoDataConverter b() {
		final ExtensionRegistry registry = (ExtensionRegistry) this.provider.b();
		return new ProtoDataConverter(registry);
	}

	public CmdProvider(final qxh provider) {
		this.provider = provider;
	}
}

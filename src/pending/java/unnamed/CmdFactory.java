package unnamed;

public final class CmdFactory implements qia {

	private final qxh provider;

	@Override
	public final ProtoDataConverter b() {
		return create((ExtensionRegistry) this.provider.b());
	}

	public CmdFactory(final qxh provider) {
		this.provider = provider;
	}

	public static ProtoDataConverter create(final ExtensionRegistry registry) {
		return new ProtoDataConverter(registry);
	}
}

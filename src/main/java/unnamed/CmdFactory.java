/*
 * Builds a new ProtoDataConverter from the provider's ExtensionRegistry on each get call, with
 * create available for callers that already hold a registry.
 */
package unnamed;

public final class CmdFactory implements Factory2 {

	private final Provider2 provider;

	@Override
	public final ProtoDataConverter get() {
		return create((ExtensionRegistry) this.provider.get());
	}

	public CmdFactory(final Provider2 provider) {
		this.provider = provider;
	}

	public static ProtoDataConverter create(final ExtensionRegistry registry) {
		return new ProtoDataConverter(registry);
	}
}

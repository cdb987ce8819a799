/*
 * Creates a new ProtoDataConverter on every get call, casting whatever the wrapped provider
 * returns to ExtensionRegistry first.
 */
package unnamed;

public final class CmdProvider implements Factory2 {

	private final Provider2 provider;

	@Override
	public final ProtoDataConverter get() {
		final ExtensionRegistry registry = (ExtensionRegistry) this.provider.get();
		return new ProtoDataConverter(registry);
	}

	public CmdProvider(final Provider2 provider) {
		this.provider = provider;
	}
}

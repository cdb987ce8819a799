/*
 * Factory2 whose get wraps the value from contextProvider in a new ObjectDelegate on every call;
 * FetchConfigProvider uses it for the settings field.
 */
package unnamed;

public final class ClockProvider implements Factory2 {
	private final Provider contextProvider;

	@Override
	public final ObjectDelegate get() {
		Object contextInfo = contextProvider.get();
		return new ObjectDelegate(contextInfo);
	}

	public ClockProvider(final Provider contextProvider) {
		this.contextProvider = contextProvider;
	}
}

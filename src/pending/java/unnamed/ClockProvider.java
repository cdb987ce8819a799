package unnamed;

/**
 * Wraps the context info in a new ObjectDelegate on every get.
 */
public final class ClockProvider implements Factory {
	private final Provider contextProvider;

	@Override
	public final ObjectDelegate get() {
		// The provider must be a ContextInfoFactory or the cast throws.
		ContextInfo contextInfo = ((ContextInfoFactory) contextProvider).get();
		return new ObjectDelegate(contextInfo);
	}

	public ClockProvider(final Provider contextProvider) {
		this.contextProvider = contextProvider;
	}
}

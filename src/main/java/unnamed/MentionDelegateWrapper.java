/*
 * Forwards get to the source, which must be a MentionWrapper, so each call yields a new manager.
 */
package unnamed;

public final class MentionDelegateWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public GunsRegistrationManager get() {
		return ((MentionWrapper)source).get();
	}
	
	public MentionDelegateWrapper(Provider2 source) {
		this.source = source;
	}
}

/*
 * Forwards get to a source that must be a TagWrapper, or the cast fails.
 */
package unnamed;

public final class TagDelegateWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public GunsRegistrationManager get() {
		return ((TagWrapper)source).get();
	}
	
	public TagDelegateWrapper(Provider2 source) {
		this.source = source;
	}
}

/*
 * Forwards get to a source that must be a ShareWrapper, or the cast fails.
 */
package unnamed;

public final class ShareDelegateWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public GunsRegistrationManager get() {
		return ((ShareWrapper)source).get();
	}
	
	public ShareDelegateWrapper(Provider2 source) {
		this.source = source;
	}
}

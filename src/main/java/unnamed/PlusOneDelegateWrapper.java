/*
 * Forwards get to a source that must be a PlusOneWrapper, or the cast fails.
 */
package unnamed;

public final class PlusOneDelegateWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public DescriptorWrapper get() {
		return ((PlusOneWrapper)source).get();
	}
	
	public PlusOneDelegateWrapper(Provider2 source) {
		this.source = source;
	}
}

/*
 * Forwards get to the source, which must be a CommentWrapper or the cast fails.
 */
package unnamed;

public final class CommentDelegateWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public ExtensionHandle get() {
		return ((CommentWrapper)source).get();
	}
	
	public CommentDelegateWrapper(Provider2 source) {
		this.source = source;
	}
}

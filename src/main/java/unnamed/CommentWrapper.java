/*
 * Casts the source's value to Descriptor and wraps it in a new ExtensionHandle on each get.
 */
package unnamed;

public final class CommentWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public ExtensionHandle get() {
		Descriptor descriptor = ((Descriptor) source.get());
		return new ExtensionHandle(descriptor);
	}
	
	public CommentWrapper(Provider2 source) {
		this.source = source;
	}
}

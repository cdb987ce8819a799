package unnamed;

public final class CommentWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public FutureKeys get() {
		Descriptor descriptor = ((Descriptor) source.get());
		return new FutureKeys(descriptor);
	}
	
	public CommentWrapper(Provider2 source) {
		this.source = source;
	}
}

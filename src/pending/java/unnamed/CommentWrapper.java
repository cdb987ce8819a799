package unnamed;

public final class CommentWrapper implements qia {
	final private qxh source;
	
	@Override
	final public FutureKeys b() {
		Descriptor descriptor = ((Builder)source).b();
		return new FutureKeys(descriptor);
	}
	
	public CommentWrapper(qxh source) {
		this.source = source;
	}
}

package unnamed;

public final class CommentDelegateWrapper implements qia {
	final private qxh source;
	
	@Override
	final public FutureKeys b() {
		return ((CommentWrapper)source).b();
	}
	
	public CommentDelegateWrapper(qxh source) {
		this.source = source;
	}
}

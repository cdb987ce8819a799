package unnamed;

public final class PlusOneDelegateWrapper implements qia {
	final private qxh source;
	
	@Override
	final public FutureKeys b() {
		return ((PlusOneWrapper)source).b();
	}
	
	public PlusOneDelegateWrapper(qxh source) {
		this.source = source;
	}
}

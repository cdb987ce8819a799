package unnamed;

public final class PlusOneWrapper implements qia {
	final private qxh source;
	
	@Override
	final public FutureKeys b() {
		Descriptor descriptor = ((Builder)source).b();
		return new FutureKeys(descriptor);
	}
	
	public PlusOneWrapper(qxh source) {
		this.source = source;
	}
}

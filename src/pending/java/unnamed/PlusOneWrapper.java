package unnamed;

public final class PlusOneWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public FutureKeys get() {
		Descriptor descriptor = ((Descriptor) source.get());
		return new FutureKeys(descriptor);
	}
	
	public PlusOneWrapper(Provider2 source) {
		this.source = source;
	}
}

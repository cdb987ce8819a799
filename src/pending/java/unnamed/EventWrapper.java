package unnamed;

public final class EventWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public FutureKeys get() {
		return wrap(((Descriptor) source.get()));
	}
	
	public EventWrapper(Provider2 source) {
		this.source = source;
	}
	
	final public static FutureKeys wrap(Descriptor descriptor) {
		return new FutureKeys(descriptor);
	}
}

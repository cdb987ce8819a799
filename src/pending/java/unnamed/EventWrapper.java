package unnamed;

public final class EventWrapper implements qia {
	final private qxh source;
	
	@Override
	final public FutureKeys b() {
		return wrap(((Builder)source).b());
	}
	
	public EventWrapper(qxh source) {
		this.source = source;
	}
	
	final public static FutureKeys wrap(Descriptor descriptor) {
		return new FutureKeys(descriptor);
	}
}

package unnamed;

public final class EventDelegateWrapper implements qia {
	final private qxh source;
	
	@Override
	final public FutureKeys b() {
		return ((EventWrapper)source).b();
	}
	
	public EventDelegateWrapper(qxh source) {
		this.source = source;
	}
}

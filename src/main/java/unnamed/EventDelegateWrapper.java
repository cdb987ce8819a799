package unnamed;

public final class EventDelegateWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public AppContextHelper get() {
		return ((EventWrapper)source).get();
	}
	
	public EventDelegateWrapper(Provider2 source) {
		this.source = source;
	}
}

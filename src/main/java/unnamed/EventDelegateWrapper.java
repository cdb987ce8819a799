package unnamed;

public final class EventDelegateWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public AppContextHelper get() {
		return ((EventWrapper)source).get();
	}
	
	/** The activity details client over the provided service's channel. */
	public NetworkRequestManager getEvent() {
		return new NetworkRequestManager(get().channel);
	}
	
	public EventDelegateWrapper(Provider2 source) {
		this.source = source;
	}
}

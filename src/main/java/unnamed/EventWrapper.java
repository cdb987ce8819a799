/*
 * Builds a new AppContextHelper from the source's Descriptor on each get; the static wrap lets
 * callers skip the provider.
 */
package unnamed;

public final class EventWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public AppContextHelper get() {
		return wrap(((Descriptor) source.get()));
	}
	
	public EventWrapper(Provider2 source) {
		this.source = source;
	}
	
	final public static AppContextHelper wrap(Descriptor descriptor) {
		return new AppContextHelper(descriptor);
	}
}

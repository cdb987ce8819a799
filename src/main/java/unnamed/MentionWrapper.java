/*
 * Casts the source's value to Descriptor and builds a new GunsRegistrationManager from it on every
 * get call.
 */
package unnamed;

public final class MentionWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public GunsRegistrationManager get() {
		Descriptor descriptor = ((Descriptor) source.get());
		return new GunsRegistrationManager(descriptor);
	}
	
	public MentionWrapper(Provider2 source) {
		this.source = source;
	}
}

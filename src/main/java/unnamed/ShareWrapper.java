/*
 * Casts the source's value to Descriptor and builds a new GunsRegistrationManager from it on every
 * get call.
 */
package unnamed;

public final class ShareWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public GunsRegistrationManager get() {
		Descriptor descriptor = ((Descriptor) source.get());
		return new GunsRegistrationManager(descriptor);
	}
	
	public ShareWrapper(Provider2 source) {
		this.source = source;
	}
}

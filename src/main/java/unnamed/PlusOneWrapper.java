/*
 * Each get casts the source's value to Descriptor and returns a new DescriptorWrapper around it.
 */
package unnamed;

public final class PlusOneWrapper implements Factory2 {
	final private Provider2 source;
	
	@Override
	final public DescriptorWrapper get() {
		Descriptor descriptor = ((Descriptor) source.get());
		return new DescriptorWrapper(descriptor);
	}
	
	public PlusOneWrapper(Provider2 source) {
		this.source = source;
	}
}

/*
 * Each get casts the delegate to Builder, builds a Descriptor and wraps it in a new
 * DescriptorEntry; any other delegate throws ClassCastException.
 */
package unnamed;

public final class CallableAdapter implements Factory2 {
    private final Provider2 delegate;

    public CallableAdapter(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DescriptorEntry get() {
        Descriptor descriptor = ((Builder) delegate).build();
        return new DescriptorEntry(descriptor);
    }
}

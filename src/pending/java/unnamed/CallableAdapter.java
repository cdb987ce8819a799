package unnamed;

public final class CallableAdapter implements Factory2 {
    private final Provider2 delegate;

    public CallableAdapter(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DescriptorEntry getPeopleData() {
        Descriptor descriptor = ((Builder) delegate).getDescriptor();
        return new DescriptorEntry(descriptor);
    }
}

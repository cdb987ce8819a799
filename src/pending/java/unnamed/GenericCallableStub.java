package unnamed;

public final class GenericCallableStub extends ServiceStubBase {
    public GenericCallableStub(ServiceChannel channel, CallSettings callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final MessageObject newInstance(ServiceChannel channel, CallSettings callOptions) {
        return new GenericCallableStub(channel, callOptions);
    }
}

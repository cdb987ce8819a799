package unnamed;

public final class MessageRequestFactory extends qwq {
    public MessageRequestFactory(qlj descriptor, qli factory) {
        super(descriptor, factory);
    }

    @Override
    public final qws a(qlj descriptor, qli factory) {
        return new MessageRequestFactory(descriptor, factory);
    }
}

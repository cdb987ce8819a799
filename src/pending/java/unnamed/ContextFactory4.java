package unnamed;

public final class ContextFactory4 extends AbstractMessage {

    @Override
    public final MessageObject create(StubChannel first, StubCallOptions second) {
        return new ContextFactory4(first, second);
    }

    public ContextFactory4(StubChannel first, StubCallOptions second) {
        super(first, second);
    }
}

package unnamed;

public final class SquareEventStreamWrapper implements Factory2 {
    private final Provider2 source;

    @Override
    public final CollexionService snapshot() {
        return new CollexionService(((Builder) this.source).buildDescriptor());
    }

    public SquareEventStreamWrapper(Provider2 squareCollexionApi) {
        this.source = squareCollexionApi;
    }
}

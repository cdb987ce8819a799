package unnamed;

/** Records the performance monitor's metric events through the factory it is given. */
public final class MetricRecorder {
    public final ClickHandlerFactory handlerFactory;

    public MetricRecorder(ClickHandlerFactory handlerFactory) {
        this.handlerFactory = handlerFactory;
    }
}

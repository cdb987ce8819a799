package unnamed;

/** The performance monitor's metric service, made on first use from the lazy handle. */
public final class LazyMetricService {
    private final LazyHandle handle;

    public LazyMetricService(LazyHandle handle) {
        this.handle = handle;
    }

    public Object get() {
        return handle.get();
    }
}

package unnamed;

public final class DataProviderWrapper implements qia {
    private final qxh inner;

    @Override
    public final ExtensionBinding b() {
        return ((DataProvider) inner).b();
    }

    public DataProviderWrapper(qxh inner) {
        this.inner = inner;
    }

}

/*
 * Forwards get to its inner provider, which must be a DataProvider or the cast fails.
 */
package unnamed;

public final class DataProviderWrapper implements Factory2 {
    private final Provider2 inner;

    @Override
    public final ExtensionBinding get() {
        return ((DataProvider) inner).get();
    }

    public DataProviderWrapper(Provider2 inner) {
        this.inner = inner;
    }

}

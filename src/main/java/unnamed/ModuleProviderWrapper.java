/*
 * Passes get through to its inner provider, which must be a ModuleProvider4 for the cast to
 * succeed.
 */
package unnamed;

public final class ModuleProviderWrapper implements Factory2 {
    private final Provider2 inner;

    @Override
    public final ExtensionBinding get() {
        return ((ModuleProvider4) inner).get();
    }

    public ModuleProviderWrapper(Provider2 inner) {
        this.inner = inner;
    }

}

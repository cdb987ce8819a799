/*
 * Supplies a FetchStore by casting the wrapped provider to ContextSupplier and looking the store
 * up in ComponentRegistry under the value that provider returns.
 */
package unnamed;

public final class AccountSourceProvider implements Factory2
{
    private final Provider2 accountSource;

    @Override
    public final FetchStore get()
    {
        return ComponentRegistry.get(((ContextSupplier) this.accountSource).get(), FetchStore.class);
    }

    public AccountSourceProvider(Provider2 accountSource)
    {
        this.accountSource = accountSource;
    }
}

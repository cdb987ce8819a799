/*
 * Creates a new AllAccountsPeerHolder on each get call around the AllAccountsLoader its provider
 * returns.
 */
package unnamed;

public final class AllAccountsPeerHolderFactory implements Factory2
{
    private final Provider2 provider;
    
    public AllAccountsPeerHolderFactory(final Provider2 provider) {
        this.provider = provider;
    }
    
    @Override
    public final AllAccountsPeerHolder get() {
        return new AllAccountsPeerHolder((AllAccountsLoader)provider.get());
    }
}

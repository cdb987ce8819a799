package unnamed;

public final class AllAccountsPeerHolderFactory implements Factory2
{
    private final Provider2 provider;
    
    public AllAccountsPeerHolderFactory(final Provider2 provider) {
        this.provider = provider;
    }
    
    @Override
    public final PeerHolder get() {
        return new PeerHolder((AllAccountsLoader)provider.get());
    }
}

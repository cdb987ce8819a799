package unnamed;

/**
 * Holds the all-accounts loader (AllAccountsLoader) that AllAccountsPeerHolderFactory hands out;
 * moved from PeerHolder's constructor, which only that factory (built by nothing) called.
 */
public final class AllAccountsPeerHolder {
    public final Object value;

    public AllAccountsPeerHolder(AllAccountsLoader p) { value = p; }
}

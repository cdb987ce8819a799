package unnamed;

/**
 * The key under which one kind of row provider of the account switcher's menu (add account,
 * remove account, manage accounts, the drawer's destinations) is bound; the switcher lists the
 * rows of every provider whose key is bound, in the order of the bound key lists.
 */
public final class AccountProviderType {
    public final String name;

    public AccountProviderType(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}

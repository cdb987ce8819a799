package unnamed;

import java.util.Objects;

/**
 * Names the flags of one package for one account, as the flag cache keeps their syncers: a
 * flags-changed broadcast for a package reaches every account's entry of that package.
 */
public final class FlagCacheKey {
    /** The package whose flags these are. */
    public final String name;
    public final String account;

    public FlagCacheKey(String name, String account) {
        this.name = name;
        this.account = account;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FlagCacheKey)) {
            return false;
        }
        FlagCacheKey that = (FlagCacheKey) other;
        return Objects.equals(name, that.name) && Objects.equals(account, that.account);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, account);
    }
}

/*
 * Key that pairs a required PageRequest with optional Range2 options. Equality and hash depend
 * only on the account's title, so two keys with equal titles but different options compare equal.
 * The builder helpers copy both fields into a FeedItemBuilder, or give an empty one.
 */
package unnamed;

import java.util.Objects;

public final class AccountKey2 {
    public final PageRequest account;
    public final Range2 options;

    public AccountKey2(PageRequest accountId, Range2 options) {
        // Only the account is required; a null options value is stored as it is.
        Objects.requireNonNull(accountId);
        this.account = accountId;
        this.options = options;
    }

    public final FeedItemBuilder toBuilder() {
        FeedItemBuilder builder = new FeedItemBuilder(null, null);
        builder.account = account;
        builder.options = options;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountKey2)) {
            return false;
        }
        AccountKey2 other = (AccountKey2) obj;
        // Options are not compared. If this key's account title is null, equals and hashCode throw
        // NullPointerException.
        return account.title.equals(other.account.title);
    }

    @Override
    public final int hashCode() {
        return account.title.hashCode();
    }

    public static FeedItemBuilder emptyBuilder() {
        return new FeedItemBuilder(null, null);
    }

    /**
     * Callers holding a possibly null key still get a builder; a null key yields one whose account
     * and options are null.
     */
    public static FeedItemBuilder builderOrEmpty(AccountKey2 key) {
        if (key == null) {
            return emptyBuilder();
        }
        return key.toBuilder();
    }
}

package unnamed;

/** Builds an AccountKey2: the card that it keys and the range of its options. */
public final class FeedItemBuilder {
    public PageRequest account;
    public Range2 options;

    public FeedItemBuilder(PageRequest account, Range2 options) {
        this.account = account;
        this.options = options;
    }

    public final AccountKey2 build() {
        return new AccountKey2(account, options);
    }
}

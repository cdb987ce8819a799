package unnamed;

/**
 * What an account entry's load answers when fetching its choice failed: kind 6 the default choice
 * (ChoiceOption.DEFAULT_INSTANCE), kind 5 no choice (an empty optional). The failure is logged.
 */
public final class EntryFallback implements Function2 {
    private static final Logger2 LOGGER = Logger2.forName("unnamed/EntryFallback");

    private final AccountEntry entry;
    private final int kind;

    public EntryFallback(AccountEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        LOGGER.atWarning().withCause((Throwable) input).log("Could not fetch the account's choice");
        switch (kind) {
            case 5:
                return EmptyOptional.INSTANCE;
            case 6:
                return ChoiceOption.DEFAULT_INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

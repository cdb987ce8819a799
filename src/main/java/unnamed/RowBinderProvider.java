package unnamed;

/**
 * Builds a new MessagePairMatcher on every get call, passing the item checker and the fixed value 1.
 */
public final class RowBinderProvider implements Factory2 {
    private final Provider2 textFormatterProvider;

    @Override
    public final MessagePairMatcher get() {
        // Kind 1 compares two request lists item by item with the checker the provider returns.
        EquivalenceChecker itemChecker = (EquivalenceChecker) textFormatterProvider.get();
        return new MessagePairMatcher(itemChecker, 1);
    }

    public RowBinderProvider(Provider2 textFormatterProvider) {
        this.textFormatterProvider = textFormatterProvider;
    }
}

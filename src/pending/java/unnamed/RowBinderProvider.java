package unnamed;

/**
 * Builds a new MessagePairMatcher on every get call, passing the formatter and the fixed value 1.
 */
public final class RowBinderProvider implements Factory2 {
    private final Provider2 textFormatterProvider;

    @Override
    public final MessagePairMatcher get() {
        // The provider is expected to return a TextFormatter; any other type fails at the cast.
        TextFormatter textFormatter = (TextFormatter) textFormatterProvider.get();
        return new MessagePairMatcher(textFormatter, 1);
    }

    public RowBinderProvider(Provider2 textFormatterProvider) {
        this.textFormatterProvider = textFormatterProvider;
    }
}

/*
 * Each get wraps the provider's matcher in a new matcher, passing the extra argument 5; no
 * instance is kept.
 */
package unnamed;

public final class SquareSettingsFactory implements Factory2 {
    private final Provider2 provider;

    public SquareSettingsFactory(Provider2 squarePageSettingsMapperProvider) {
        this.provider = squarePageSettingsMapperProvider;
    }

    @Override
    public final MessagePairMatcher get() {
        MessagePairMatcher delegate = (MessagePairMatcher) this.provider.get();
        return new MessagePairMatcher(delegate, 5);
    }
}

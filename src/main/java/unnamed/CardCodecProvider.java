package unnamed;

/** Gives the card codec over the card extensions' registry that its provider gives. */
public final class CardCodecProvider implements Factory2 {
    private final Provider2 registryProvider;

    public CardCodecProvider(Provider2 registryProvider) {
        this.registryProvider = registryProvider;
    }

    @Override
    public CardCodec get() {
        return new CardCodec((ExtensionRegistry) registryProvider.get());
    }
}

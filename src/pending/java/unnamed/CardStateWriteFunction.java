package unnamed;

/**
 * Variant 1 of ProfileRequestFactory, split off: writes the stored card state back with the new
 * number and amount.
 */
public final class CardStateWriteFunction implements AsyncFunction {
    private final int variant;
    public final Object owner;
    public final int number;
    public final int amount;
    public final String key;

    public CardStateWriteFunction(CardBinder cardBinder, int number, int amount, String key, int variant) {
        this.variant = variant;
        this.owner = cardBinder;
        this.number = number;
        this.amount = amount;
        this.key = key;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.variant) {
            case 1: {
                Optional2 optional = (Optional2) input;
                // When nothing is stored, no write happens and the result is false.
                if (!optional.isPresent()) {
                    return FutureUtils2.immediateFuture(false);
                }
                CardBinder cardBinder = (CardBinder) this.owner;
                byte[] storedBytes = ((CacheableData) optional.get()).bytes;
                GeneratedMessage message = ((MessageParser) cardBinder.messageParser).parse(storedBytes);
                // Copies the parsed message into a builder so that only the fields changed below
                // differ.
                MessageBuilder stateBuilder = (MessageBuilder) message.J(5);
                stateBuilder.x(message);
                // Both values are stored shifted down by one.
                if (this.number != 0) {
                    if (!stateBuilder.b.I()) {
                        stateBuilder.u();
                    }
                    CardState cardState = (CardState) stateBuilder.b;
                    cardState.number = this.number - 1;
                    // Presence bit 2 marks number and 0x10 marks amount.
                    cardState.bitField |= 2;
                }
                if (this.amount != 0) {
                    if (!stateBuilder.b.I()) {
                        stateBuilder.u();
                    }
                    CardState cardState = (CardState) stateBuilder.b;
                    cardState.amount = this.amount - 1;
                    cardState.bitField |= 0x10;
                }
                Object dataStore = cardBinder.dataStore;
                String storageKey = KeyUtil.toStorageKey(this.key);
                // The whole state is written back under a key derived from this key, replacing the
                // old bytes.
                byte[] bytes = ((CardState) stateBuilder.q()).n();
                return ((KeyValueStore) dataStore).write(storageKey, bytes);
            }
        }
        throw new IllegalArgumentException("No function of variant " + variant);
    }
}

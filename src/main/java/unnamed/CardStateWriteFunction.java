package unnamed;

/**
 * Variant 1 of ProfileRequestFactory, split off: writes a square's stored member settings back
 * with the new volume (number) and subscription (amount), after the squares client changed them.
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
                SquareMemberState stored = (SquareMemberState) GeneratedMessage.parseFrom(SquareMemberState.DEFAULT_INSTANCE, storedBytes);
                // Copies the stored settings into a builder so that only the fields changed below
                // differ.
                MessageBuilder stateBuilder = stored.toBuilder();
                if (!stateBuilder.instance.isMutable()) {
                    stateBuilder.copyOnWrite();
                }
                SquareMemberState state = (SquareMemberState) stateBuilder.instance;
                // Both values are stored shifted down by one; role holds the presence bits, 2 for
                // the volume and 0x10 for the subscription.
                if (this.number != 0) {
                    state.joinedAt = this.number - 1;
                    state.role |= 2;
                }
                if (this.amount != 0) {
                    state.score = this.amount - 1;
                    state.role |= 0x10;
                }
                // The whole state is written back under the square's settings key, replacing the
                // old bytes.
                byte[] bytes = ((SquareMemberState) stateBuilder.build()).toByteArray();
                return ((StreamDataManager) cardBinder.position).storeBytes(SquareKeys.storageKey(this.key), bytes);
            }
        }
        throw new IllegalArgumentException("No function of variant " + variant);
    }
}

/*
 * Function with two behaviours picked by kind: 0 ignores its Void input and returns the enabled
 * flag, and any other value returns a rebuilt PromotionStateProto with promoted set to enabled and
 * its presence bit marked.
 */
package unnamed;

public final class PromotionStateUpdater implements Function2 {
    private final int kind;
    public final boolean enabled;

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                boolean enabled = this.enabled;
                Void ignored = (Void) object;
                return enabled;
            default:
                boolean enabled2 = this.enabled;
                PromotionStateProto promotionStateProto = (PromotionStateProto) object;
                MessageBuilder messageBuilder = promotionStateProto.createBuilder(5);
                messageBuilder.mergeFrom(promotionStateProto);
                // Fields are written directly on the builder's instance, which has to be mutable
                // at that point; copyOnWrite runs only when it is not.
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                PromotionStateProto promotionStateProto2 = (PromotionStateProto) messageBuilder.instance;
                PromotionStateProto promotionStateProto3 = PromotionStateProto.DEFAULT_INSTANCE;
                // Example: an input with presenceBits 0 and promoted false, with enabled true,
                // gives presenceBits 1 and promoted true; with enabled false, bit 0 is still set,
                // recording an explicit false.
                promotionStateProto2.presenceBits |= 1;
                promotionStateProto2.promoted = enabled2;
                return (PromotionStateProto) messageBuilder.build();
        }
    }

    public PromotionStateUpdater(boolean bl, int n) {
        this.kind = n;
        this.enabled = bl;
    }
}

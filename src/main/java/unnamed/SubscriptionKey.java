package unnamed;

/**
 * What a subscription is made under: how old its data may be before it is fetched again. (Made by
 * {@link #of}; DataSubscribeRunnable hands it to the screen's SubscriptionMixinViewModel.)
 */
public final class SubscriptionKey {
    public final DurationUnit maxAge;

    private SubscriptionKey(DurationUnit maxAge) {
        this.maxAge = maxAge;
    }

    public static SubscriptionKey of(DurationUnit maxAge) {
        return new SubscriptionKey(maxAge);
    }
}

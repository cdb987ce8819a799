package unnamed;

/**
 * The copy that a subscription state's builder switches to before its first removal, so that the
 * state it was copied from keeps its subscribers.
 */
public final class ImmutableSubscriptionMap extends SubscriptionMap {
    public ImmutableSubscriptionMap(SubscriptionMap other) {
        super(other);
    }
}

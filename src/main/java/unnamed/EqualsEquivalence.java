package unnamed;

/** Treats two items as the same when they are equal by {@code equals}. */
public final class EqualsEquivalence extends DiffCallbackBase {
    public static final EqualsEquivalence INSTANCE = new EqualsEquivalence();

    private EqualsEquivalence() {
    }

    @Override
    protected final boolean areEquivalent(Object left, Object right) {
        return left.equals(right);
    }
}

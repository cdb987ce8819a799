package unnamed;

public final class Singletons {
    /**
     * One static provider over EmptyDimensions.INSTANCE, shared by every user of this class.
     */
    public static final Provider2 defaultProvider =
            FragmentProvider.of(EmptyDimensions.INSTANCE);
}

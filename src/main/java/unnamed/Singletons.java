package unnamed;

public final class Singletons {
    /**
     * One static provider over EmptyOptional.INSTANCE, shared by every user of this class.
     */
    public static final Provider2 defaultProvider =
            FragmentProvider.of(EmptyOptional.INSTANCE);
}

package unnamed;

/**
 * A single shared NumberedSpec built with 20.
 */
public final class OnboardingCacheHolder
{
    public static final NumberedSpec cache = new NumberedSpec(20);
}

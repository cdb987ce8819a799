package unnamed;

/**
 * A single shared CacheSpec built with 20.
 */
public final class OnboardingCacheHolder
{
    public static final CacheSpec cache = new CacheSpec(20);
}

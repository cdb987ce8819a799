package unnamed;

/**
 * Reports whether compression is allowed, enabled or forced, plus its items and level.
 */
public interface CompressionPolicy {
    /**
     * Returns true if the compression is allowed.
     */
    boolean isAllowed();

    /**
     * Returns true if the compression is enabled.
     */
    boolean isEnabled();

    /**
     * Returns true if compression is forced.
     */
    boolean isForced();

    /**
     * Returns the items of this policy.
     */
    ImmutableList items();

    /**
     * Returns the policy level.
     */
    PolicyLevel level();

    /**
     * Returns true if the source is read in its original form (location data included) when its
     * EXIF data is copied.
     */
    boolean requiresOriginalUri();
}

/*
 * Holds a shared ObjectFactory2 of kind 18, which ServiceComponent wraps in a cached provider as
 * its default clock holder.
 */
package unnamed;

public final class Constants {
    public static final ObjectFactory2 DEFAULT_CLOCK;

    static {
        DEFAULT_CLOCK = new ObjectFactory2(18);
    }
}

/*
 * Holds one statically built MentionFunction instance shared by all callers.
 */
package unnamed;

public final class MentionConstants {
    public static final MentionFunction THREAD_POOL = new MentionFunction(2);
}

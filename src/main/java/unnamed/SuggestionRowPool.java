/*
 * Holds one shared StreamTypeFactory built with the value 18, exposed as POOL.
 */
package unnamed;

public final class SuggestionRowPool
{
    public static final StreamTypeFactory POOL = new StreamTypeFactory(18);
}

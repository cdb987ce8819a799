/*
 * Holds one shared StreamTypeFactory built with the value 16, exposed as POOL.
 */
package unnamed;

public final class TagListPool
{
    public static final StreamTypeFactory POOL = new StreamTypeFactory(16);
}

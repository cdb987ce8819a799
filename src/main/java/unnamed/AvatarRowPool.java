/*
 * Holds one shared StreamTypeFactory built with the value 17, exposed as POOL.
 */
package unnamed;

public final class AvatarRowPool
{
    public static final StreamTypeFactory POOL = new StreamTypeFactory(17);
}

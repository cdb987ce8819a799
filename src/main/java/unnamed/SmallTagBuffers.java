/*
 * Holds one shared ObjectFactory2, constructed once with argument 19.
 */
package unnamed;

public final class SmallTagBuffers {
    public static final ObjectFactory2 smallTagBuffer = new ObjectFactory2(19);
}

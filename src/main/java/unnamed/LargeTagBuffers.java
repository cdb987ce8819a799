/*
 * Holds one shared ObjectFactory2, constructed once with argument 20.
 */
package unnamed;

public final class LargeTagBuffers {
    public static final ObjectFactory2 largeTagBuffer = new ObjectFactory2(20);
}

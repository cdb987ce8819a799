/*
 * Shared ObjectFactory2 of kind 0, building SpanFormatter2(10) on each get.
 */
package unnamed;

public final class ProviderZero {
    public static final ObjectFactory2 instance = new ObjectFactory2(0);
}

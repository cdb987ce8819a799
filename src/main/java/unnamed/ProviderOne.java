/*
 * Shared ObjectFactory2 of kind 1, building SpanFormatter2(8) on each get.
 */
package unnamed;

public final class ProviderOne {
    public static final ObjectFactory2 instance = new ObjectFactory2(1);
}

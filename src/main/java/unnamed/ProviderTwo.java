/*
 * Shared ObjectFactory2 of kind 2, building SpanFormatter2(3) on each get.
 */
package unnamed;

public final class ProviderTwo {
    public static final ObjectFactory2 instance = new ObjectFactory2(2);
}

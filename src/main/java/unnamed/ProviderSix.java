/*
 * Shared ObjectFactory2 of kind 6, building SpanFormatter2(2) on each get.
 */
package unnamed;

public final class ProviderSix {
    public static final ObjectFactory2 instance = new ObjectFactory2(6);
}

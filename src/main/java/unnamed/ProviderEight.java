/*
 * Shared ObjectFactory2 of kind 8, building SpanFormatter2(11) on each get.
 */
package unnamed;

public final class ProviderEight {
    public static final ObjectFactory2 instance = new ObjectFactory2(8);
}

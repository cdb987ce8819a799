/*
 * Shared ObjectFactory2 of kind 4, building SpanFormatter2(6) on each get.
 */
package unnamed;

public final class ProviderFour {
    public static final ObjectFactory2 instance = new ObjectFactory2(4);
}

/*
 * Shared ObjectFactory2 of kind 5, building SpanFormatter2(4) on each get.
 */
package unnamed;

public final class ProviderFive {
    public static final ObjectFactory2 instance = new ObjectFactory2(5);
}

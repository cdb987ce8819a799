/*
 * Shared ObjectFactory2 of kind 9, building SpanFormatter2(0) on each get.
 */
package unnamed;

public final class ProviderNine {
    public static final ObjectFactory2 instance = new ObjectFactory2(9);
}

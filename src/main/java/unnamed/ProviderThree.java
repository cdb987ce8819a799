/*
 * Shared ObjectFactory2 of kind 3, building SpanFormatter2(5) on each get.
 */
package unnamed;

public final class ProviderThree {
    public static final ObjectFactory2 instance = new ObjectFactory2(3);
}

/*
 * Shared ObjectFactory2 of kind 7, returning the shared SpanFormatter2 instance.
 */
package unnamed;

public final class ProviderSeven {
    public static final ObjectFactory2 instance = new ObjectFactory2(7);
}

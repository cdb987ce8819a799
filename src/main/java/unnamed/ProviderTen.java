/*
 * Shared ObjectFactory2 of kind 10, building a new GroupResult on each get.
 */
package unnamed;

public final class ProviderTen {
    public static final ObjectFactory2 instance = new ObjectFactory2(10);
}

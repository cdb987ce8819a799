/*
 * Singleton that exposes FlagProviderImpl.instance as its provider; the private constructor keeps
 * instance as the only holder.
 */
package unnamed;

public final class FlagFactoryHolder {

    public static final FlagFactoryHolder instance = new FlagFactoryHolder();

    public final FlagValueProvider factory = FlagProviderImpl.instance;

    private FlagFactoryHolder() {}

}

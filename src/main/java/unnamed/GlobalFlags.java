/*
 * Static holders for the shared FlagUtils, the FlagFactoryHolder singleton and a FlagFactoryImpl,
 * created when the class first loads.
 */
package unnamed;

public final class GlobalFlags {

    public static final FlagUtils utils = new FlagUtils();
    public static final FlagFactoryHolder defaultFactory = FlagFactoryHolder.instance;
    public static final FlagFactory provider = new FlagFactoryImpl();

}

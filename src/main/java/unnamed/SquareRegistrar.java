/*
 * Does the same registration as SocialPostRegistrar, but the lazy singleton is a SquareUtils and
 * the recorded class name is SquareFeature's. Because ensureInstance is synchronized, the
 * singleton is built once.
 */
package unnamed;

public final class SquareRegistrar
{
    private static SquareUtils instance;
    public static final String squareFeatureClassName;

    public static void register(ComponentRegistry componentregistry)
    {
        ensureInstance();
        componentregistry.bindAll(StartupListener.class, new StartupListener[] {
            new NoOpStartupListener()
        });
    }

    public static synchronized void ensureInstance() {
    	
    	if (instance == null)
    		instance = new SquareUtils();
    }

    static
    {
        squareFeatureClassName = SquareFeature.class.getName();
        StartupListener.class.getName();
    }
}

/*
 * Registers one NoOpStartupListener under StartupListener after lazily creating a single
 * SocialIntentHelper in a private static field. Because ensureInstance is synchronized, concurrent
 * calls create it only once.
 */
package unnamed;

public final class SocialPostRegistrar
{
    public static final String squareUtilsClassName;
    private static SocialIntentHelper instance;

    public static void register(ComponentRegistry componentregistry)
    {
        ensureInstance();
        componentregistry.bindAll(StartupListener.class, new StartupListener[] {
            new NoOpStartupListener()
        });
    }

    public static synchronized void ensureInstance() {
    	
    	if (instance == null)
    		instance = new SocialIntentHelper();
    }

    static
    {
        squareUtilsClassName = SquareUtils.class.getName();
        StartupListener.class.getName();
    }
}

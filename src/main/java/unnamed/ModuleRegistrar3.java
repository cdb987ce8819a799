/*
 * Binds one ContentLoader, built with argument 1, as the ContentListener set in the given
 * registry. Before that it creates a shared CommonUtils once, under a class-wide lock.
 */
package unnamed;

public final class ModuleRegistrar3
{
	private static CommonUtils sharedInstance;

    public static final String className = ContentListener.class.getName();

    public static void register(ComponentRegistry componentRegistry)
    {
        ensureInstance();
        componentRegistry.bindAll(ContentListener.class, new ContentListener[]{
            new ContentLoader(1)
        });
    }

	private static synchronized void ensureInstance()
	{
		if (sharedInstance == null)
		{
			sharedInstance = new CommonUtils((byte[]) null);
		}
	}
}

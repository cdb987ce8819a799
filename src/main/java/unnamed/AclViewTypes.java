/*
 * Registers two chip factories with a component registry, one for PersonItem and one for AclItem,
 * after making sure the shared LazyInitLock exists.
 */
package unnamed;

public final class AclViewTypes
{
    private static LazyInitLock sharedRegistry;
    public static final String viewTypeInterfaceName = AclChipFactory.class.getName();

    public static void registerViewTypes(final ComponentRegistry componentRegistry)
    {
        ensureRegistry();
        componentRegistry.multiBind(AclChipFactory.class, new AclChipFactory[] { new AclItemFactory(0), new AclItemFactory(1) });
    }

    /**
     * Synchronized so that concurrent calls create only one lock.
     */
    private static synchronized void ensureRegistry()
    {
        if (sharedRegistry == null)
        {
            sharedRegistry = new LazyInitLock();
            return;
        }
    }
}

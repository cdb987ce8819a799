/*
 * Binds the EsContentAuthorities object taken from a component registry under the Labeled,
 * NamedValue and StorageAuthority interfaces, so a lookup by any of these types returns that
 * object. Each register method first makes sure the shared, lazily created registry exists. The
 * public constants hold the fully qualified names of these types.
 */
package unnamed;

public final class ProviderRegistrar {
    public static final String namedValueClassName = NamedValue.class.getName();
    public static final String storageAuthorityClassName = StorageAuthority.class.getName();
    public static final String textSourceClassName = TextSource.class.getName();
    public static final String labeledClassName = Labeled.class.getName();
    public static final String contentAuthoritiesClassName = EsContentAuthorities.class.getName();
    private static SocialUtils registry;

    public static void registerSyncAuthority(ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.bind(Labeled.class, (Labeled) componentRegistry.get(EsContentAuthorities.class));
    }

    public static void registerSearchAuthority(ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.bind(NamedValue.class, (NamedValue) componentRegistry.get(EsContentAuthorities.class));
    }

    public static void registerStorageAuthority(ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.bind(StorageAuthority.class, (StorageAuthority) componentRegistry.get(EsContentAuthorities.class));
    }

    /**
     * Synchronized so that concurrent first calls create only one registry instance.
     */
    public static synchronized void ensureRegistry() {
        if (registry == null) {
            registry = new SocialUtils();
        }
    }
}

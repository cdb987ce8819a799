/*
 * Registers the search schema: register first makes sure one SocialIntentHelper exists, then binds
 * a single SearchDatabaseSchema as the registry's ContentListener.
 */
package unnamed;

public final class SearchDatabaseRegistry {
    private static SocialIntentHelper searchDatabaseHelper;

    static {
        SearchDatabaseRegistry.searchDatabaseHelper = null;
        ContentListener.class.getName();
    }

    public SearchDatabaseRegistry() {
    }

    public static void register(ComponentRegistry registry) {
        SearchDatabaseRegistry.ensureInitialized();
        registry.bindAll(ContentListener.class, new ContentListener[]{new SearchDatabaseSchema()});
    }

    /**
     * Synchronized so that concurrent register calls create the helper only once.
     */
    private static synchronized void ensureInitialized() {
        if(SearchDatabaseRegistry.searchDatabaseHelper == null) {
            SearchDatabaseRegistry.searchDatabaseHelper = new SocialIntentHelper();
        }
    }
}

/*
 * Binds the suggestion components into a ComponentRegistry: a ContentLoader as a ContentListener,
 * a SuggestionStore, and a SuggestionEventLogger as the SuggestionLogger. Each registration first
 * calls ensureInitialized, which creates the shared InitLock once under the class lock.
 */
package unnamed;

public final class SuggestionModule {
    static {
        AccountListener2.class.getName();
        ContentListener.class.getName();
    }

    private static InitLock initLock;
    public final static String suggestionLoggerName;
    public final static String suggestionStoreName;


    public static void registerHandlers(ComponentRegistry registry) {
        ensureInitialized();
        registry.bindAll(ContentListener.class, new ContentListener[]{new ContentLoader(4)});
    }

    public static void registerStore(ComponentRegistry registry) {
        ensureInitialized();
        registry.bind(SuggestionStore.class, new SuggestionStore());
    }

    public static void registerLogger(ComponentRegistry registry) {
        ensureInitialized();
        registry.bind(SuggestionLogger.class, new SuggestionEventLogger());
    }

    static {
        suggestionStoreName = SuggestionStore.class.getName();
        suggestionLoggerName = SuggestionLogger.class.getName();
    }

    public static synchronized void ensureInitialized() {
        if (initLock == null) {
            initLock = new InitLock();
        }
    }
}

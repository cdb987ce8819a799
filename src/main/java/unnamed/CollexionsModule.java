/*
 * Registers collexion components with a ComponentRegistry, the intent factory and the card
 * provider, each after lazily creating the shared SquareUtils helper; the static strings hold the
 * interface class names.
 */
package unnamed;

import android.content.Context;

public final class CollexionsModule {
    public static final String cardProviderClassName;
    public static final String intentFactoryClassName;
    public static final String stringResolverClassName;
    private static SquareUtils moduleHelper;

    static {
        intentFactoryClassName = CollexionIntents.class.getName();
        stringResolverClassName = StringResolver.class.getName();
        cardProviderClassName = CardProvider.class.getName();
    }

    public static void registerIntentFactory(Context context, ComponentRegistry componentRegistry) {
        ensureHelperInitialized();
        componentRegistry.bind(CollexionIntents.class, new CollexionsIntentFactory(context));
    }

    public static void registerCardProvider(Context context, ComponentRegistry registry) {
        ensureHelperInitialized();
        registry.bindAll(CardProvider.class, new CardProvider[]{new CollexionsDataHandler(context)});
    }

    /**
     * Synchronized so that concurrent registrations create the helper once; later calls do
     * nothing.
     */
    public static synchronized void ensureHelperInitialized() {
        if (moduleHelper == null) {
            moduleHelper = new SquareUtils();
        }
    }
}

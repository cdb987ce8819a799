/*
 * Wires the collexion feature into a ComponentRegistry through static register methods, each
 * building a new implementation and binding it to its interface. Single services use bind, while
 * extension points use multiBind with a one-element array. Every register method first calls
 * ensureRegistry, so the shared InitLock exists before any binding, whichever method runs first.
 * The public name constants hold the class names of the bound interfaces as strings.
 */
package unnamed;

import android.content.Context;

public final class CollexionComponents {
    /**
     * Created at most once by ensureRegistry and shared by every register method for the life of
     * the class.
     */
    private static InitLock registry;
    public static final String COLLEXION_UTILS_NAME = CollexionUtils.class.getName();
    public static final String BANNER_PROVIDER_NAME = BannerProvider.class.getName();
    public static final String COLOR_PICKER_PROVIDER_NAME = ColorPickerProvider.class.getName();
    public static final String STRING_RESOURCE_PROVIDER_NAME = StringResourceProvider.class.getName();
    public static final String COLLEXION_LISTENER_NAME = CollexionListener.class.getName();
    public static final String COLLEXION_SERVICE_NAME = CollexionsDataService.class.getName();
    public static final String COLLEXION_TASK_PROVIDER_NAME = BannerStateStore.class.getName();
    public static final String COLLEXION_URI_PROVIDER_NAME = CollexionUriProvider.class.getName();
    public static final String ERROR_HANDLER_NAME = ErrorHandler.class.getName();
    public static final String INTENT_FACTORY_EXTENSION_NAME = IntentFactory3.class.getName();
    public static final String CARD_LISTENER_NAME = EmbedRenderer.class.getName();
    public static final String RESULT_CALLBACK_EXTENSION_NAME = ResultCallbackExtension.class.getName();

    static {
        ContentListener.class.getName();
    }

    /**
     * Each call builds a fresh CollexionModule from the given context, so repeated calls hand the
     * registry a new instance every time.
     */
    public static void registerCollexionBanner(Context context, ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.bind(BannerProvider.class, new CollexionModule(context));
    }

    public static void registerColorPicker(Context context, ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.bind(ColorPickerProvider.class, new ColorPickerStore(context));
    }

    public static void registerStringResources(Context context, ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.bind(StringResourceProvider.class, new ResourceStrings(context));
    }

    public static void registerCollexionService(Context context, ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.bind(CollexionsDataService.class, new CollexionsDataService(context));
    }

    public static void registerUriProvider(Context context, ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.bind(CollexionUriProvider.class, new CollexionUris(context));
    }

    public static void registerIntentFactoryExtension(Context context, ComponentRegistry componentRegistry) {
        ensureRegistry();
        // Extension points like this one go through multiBind with an array, here holding one
        // HandlerFactory built on the given context.
        componentRegistry.multiBind(IntentFactory3.class, new IntentFactory3[] { new HandlerFactory(context, 7) });
    }

    public static void registerResultCallbackExtension(Context context, ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.multiBind(ResultCallbackExtension.class, new ResultCallbackExtension[] { new CollexionResultHandler(context) });
    }

    /**
     * Binds a UriStateRegistry as the BannerStateStore; unlike the registrations above, no Context
     * is needed.
     */
    public static void registerTaskProvider(ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.bind(BannerStateStore.class, new UriStateRegistry());
    }

    public static void registerContentListener(ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.multiBind(ContentListener.class, new ContentListener[] { new ContentLoader(3) });
    }

    public static void registerErrorHandler(ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.multiBind(ErrorHandler.class, new ErrorHandler[] { new ExceptionHandler(1) });
    }

    public static void registerCardListener(ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.multiBind(EmbedRenderer.class, new EmbedRenderer[] { new CollexionCardRenderer() });
    }

    public static void registerCollexionUtils(ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.bind(CollexionUtils.class, new CollexionUtils());
    }

    public static void registerCollexionListener(ComponentRegistry componentRegistry) {
        ensureRegistry();
        // The collexion listener is a NoOpHandler, which declares no members of its own.
        componentRegistry.bind(CollexionListener.class, new NoOpHandler());
    }

    /**
     * Synchronized on the class, so two threads making their first register call at the same
     * moment still create a single InitLock; the null check has to stay inside the lock for that
     * to hold.
     */
    private static synchronized void ensureRegistry() {
        if (registry == null) {
            registry = new InitLock();
        }
    }
}

/*
 * Registers network-queue objects into a ComponentRegistry. Each register method looks up the
 * NetworkQueueComponent for the given context through ActivityLookup and binds one getter's result
 * under a key class. Every register method first calls ensureHelper, which creates the static
 * AppUtils at most once. The class-name constants expose the key classes' names as strings, and
 * the static block reads ContentListener's name when this class initializes. The methods can be
 * called in any order, since each does its own lookup.
 */
package unnamed;

import android.content.Context;

/**
 * Utility class for retrieving dependencies related to Network Queue
 */
public final class NetworkQueueBindings {
    private static AppUtils helper;

    /**
     * Synchronized on the class, so concurrent first calls still create only one AppUtils; later
     * calls find it non-null and return.
     */
    private static synchronized void ensureHelper() {
        if (helper == null) {
            helper = new AppUtils();
        }
    }
    public static final String helperClassName = AppUtils.class.getName();

    static {
        ContentListener.class.getName();
    }

    public static final String handlerClassName = TransferManager.class.getName();
    public static final String registryClassName = NetworkQueueRegistry.class.getName();
    public static final String controllerClassName = NetworkQueueProcessController.class
            .getName();

    public static void registerHelper(Context context, ComponentRegistry registry) {
        ensureHelper();
        // The looked-up object is cast to NetworkQueueComponent, so a lookup that yields another
        // type throws ClassCastException; the helper bound here is the component's, not the static
        // field.
        registry.bind(AppUtils.class, ((NetworkQueueComponent) ActivityLookup.get(context,
                NetworkQueueComponent.class)).getHelper());
    }

    public static void registerRequestHandlers(Context context, ComponentRegistry
            registry) {
        ensureHelper();
        // The length-0 array only fixes the element type. A non-empty set gets a new array, and an
        // empty set yields an empty array.
        registry.bindAll(ContentListener.class, (ContentListener[])
                ((NetworkQueueComponent) ActivityLookup.get(context,
                        NetworkQueueComponent.class)).getRequestHandlers().toArray(new
                                        ContentListener[0]));
    }

    public static void registerStats(Context context, ComponentRegistry registry) {
        ensureHelper();
        registry.bind(TransferManager.class, ((NetworkQueueComponent) ActivityLookup.get(context,
                NetworkQueueComponent.class)).getRequestHandler());
    }

    public static void registerRegistry(Context context, ComponentRegistry registry) {
        ensureHelper();
        registry.bind(NetworkQueueRegistry.class, ((NetworkQueueComponent) ActivityLookup.get(context,
                NetworkQueueComponent.class)).getRegistry());
    }

    public static void registerController(Context context, ComponentRegistry registry) {
        ensureHelper();
        registry.bind(NetworkQueueProcessController.class, ((NetworkQueueComponent) ActivityLookup.get(context,
                NetworkQueueComponent.class)).getController());
    }
}

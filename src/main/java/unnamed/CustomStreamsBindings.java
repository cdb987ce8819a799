/*
 * Holds one lazily created, process-wide FragmentPeer and binds its holder as the UriHandler
 * implementation in a ComponentRegistry. The two constants give those types' class names.
 */
package unnamed;

public final class CustomStreamsBindings {
    public static final String registryClassName = UriHandler.class.getName();
    public static final String uriHandlerClassName = PlusUriHandler.class.getName();
    private static FragmentPeer instance;

    public static void bindHandler(ComponentRegistry binder) {
        binder.bind(UriHandler.class, getInstance().holder);
    }

    /**
     * Synchronized, so concurrent first calls still create only one FragmentPeer.
     */
    public static synchronized FragmentPeer getInstance() {
        if (instance == null) instance = new FragmentPeer();
        return instance;
    }
}

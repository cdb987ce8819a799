package unnamed;

public final class CustomStreamsBindings {
    public static final String registryClassName = UriHandler.class.getName();
    public static final String uriHandlerClassName = PlusUriHandler.class.getName();
    private static UriHandlerBindingPeer instance;

    public static void bindHandler(ComponentRegistry binder) {
        binder.bind(UriHandler.class, getInstance().handler);
    }

    public static synchronized UriHandlerBindingPeer getInstance() {
        if (instance == null) instance = new UriHandlerBindingPeer();
        return instance;
    }
}

package unnamed;

/**
 * What a UrlLoadingController is made with: the screen that it loads for (a HostActivity), the
 * screen's lifecycle registrar, the listener told of each loaded link (the sharebox's
 * ComposeActions), the kind of request that the loads send and the account's id.
 */
public final class UrlLoadingArgs {
    public final Object host;
    public final Object registrar;
    public final Object listener;
    public final int requestType;
    /** The id of the account that the links are loaded for (UrlLoader's account). */
    public final int loaderId;

    public UrlLoadingArgs(Object host, Object registrar, Object listener, int requestType, int loaderId) {
        this.host = host;
        this.registrar = registrar;
        this.listener = listener;
        this.requestType = requestType;
        this.loaderId = loaderId;
    }
}

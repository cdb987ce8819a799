package unnamed;

/**
 * The data keys of one collexion's header card (its profile, counters, follower count,
 * description and sort mode, each a key of RemoveCommentConfirmationDialogPeer), and the lookups
 * of their responses in a response bundle.
 */
public final class CollexionDataKeys {
    /** The five keys, built for the collexion that the fragment's arguments name. */
    public final Object peer;

    public CollexionDataKeys(ReshareSettings settings) {
        this.peer = new RemoveCommentConfirmationDialogPeer(settings.name);
    }

    public static ResultFuture profile(NetworkConnectivityHelper responses, RemoveCommentConfirmationDialogPeer keys) {
        return responses.getResponse((DataKey) keys.textResolver);
    }

    public static ResultFuture counter(NetworkConnectivityHelper responses, RemoveCommentConfirmationDialogPeer keys) {
        return responses.getResponse((DataKey) keys.fragmentArgs);
    }

    public static ResultFuture count(NetworkConnectivityHelper responses, RemoveCommentConfirmationDialogPeer keys) {
        return responses.getResponse((DataKey) keys.title);
    }

    public static ResultFuture text(NetworkConnectivityHelper responses, RemoveCommentConfirmationDialogPeer keys) {
        return responses.getResponse((DataKey) keys.fragment);
    }

    public static ResultFuture deltaRecord(NetworkConnectivityHelper responses, RemoveCommentConfirmationDialogPeer keys) {
        return responses.getResponse((DataKey) keys.message);
    }
}

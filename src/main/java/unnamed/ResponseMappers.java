package unnamed;

/** Maps the answers of the squares service to pages of stream cards. */
public final class ResponseMappers {
    /** The viewer's squares (a GroupMemberMessage) as a page of cards; no list gives an empty page. */
    public static final Function2 SQUARES_TO_CARDS = response -> {
        ProtoContainerRecord squares = ((GroupMemberMessage) response).group_;
        return ShareDialogPeer.fromCardList(squares == null ? ProtoContainerRecord.DEFAULT_INSTANCE : squares);
    };

    private ResponseMappers() {
    }
}

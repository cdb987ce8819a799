package unnamed;

/** What a list of square invitations does with the buttons of an invitation card. */
public interface SquareInvitationListener {
    /** The invitation at the list's index is accepted. */
    void onAccept(String squareId, int index);

    void onDecline(String squareId);

    /** Opens the square; the second argument names the stream to open, null for the default. */
    void onOpen(String squareId, String streamId);
}

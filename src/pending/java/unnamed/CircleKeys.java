package unnamed;

/**
 * Joins the buttons of the comment confirmation dialogs to their peers: the positive button turns
 * into the dialog's confirmation event (with the state of its check box), which goes on up to the
 * listener of the screen; the negative button only closes the dialog.
 */
public final class CircleKeys {
    private CircleKeys() {
    }

    public static void bindPeer(BaseAndroidFragment fragment, CommentDeleteReportAndBlockDialogPeer peer) {
        Events.listen(fragment, DialogPositiveClickEvent.class, event -> EventResult.of(
            new CommentDeleteReportAndBlockConfirmationDialogPositiveClickEvent(peer.element,
                peer.checkBox != null && peer.checkBox.isChecked())));
        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(21));
    }

    public static void registerReportListener(BaseAndroidFragment fragment, CommentRemoveReportAndBanDialogPeer peer) {
        Events.listen(fragment, DialogPositiveClickEvent.class, event -> EventResult.of(
            new CommentRemoveReportAndBanConfirmationDialogPositiveClickEvent(peer.comment,
                peer.checkBox != null && peer.checkBox.isChecked())));
        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(22));
    }
}

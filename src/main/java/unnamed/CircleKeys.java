package unnamed;

import android.content.Context;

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

    /**
     * The +1 list of a comment: a click on a person's card opens that person's profile, for the
     * account that the list was opened with.
     */
    public static void registerCircleListener(BaseAndroidFragment fragment, CircleListener peer) {
        Events.listen(fragment, CommentPlusOneListCardClickedEvent.class, event -> {
            Context context = (Context) peer.context;
            IntentFactoryProvider intents = (IntentFactoryProvider) ComponentRegistry.get(context, IntentFactoryProvider.class);
            ((android.support.v4.app.Fragment) peer.owner).startActivity(intents.createProfileIntent(context,
                ((ProfileData) peer.scope).accountId, ((NamedEntity) event).getId()));
            return EventResult.HANDLED;
        });
    }
}

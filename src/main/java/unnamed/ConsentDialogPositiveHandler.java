package unnamed;

/**
 * CardActionHandler's case 0, moved here with its constructor, which only
 * SocialIntentHelper.registerImageOptionsHandlers (called by no file) uses: a dialog's positive
 * click answers with the owner's consent state as a FollowStateAction. The owner, first written as
 * an ImageOptionsBase, is the follow consent dialog's peer (FollowConsentView), whose consent
 * state is its settings.
 */
public final class ConsentDialogPositiveHandler implements EventHandler {
    private final int switchingField;
    final Object owner;

    public ConsentDialogPositiveHandler(FollowConsentView imageOptionsBase, int i) {
        this.switchingField = i;
        this.owner = imageOptionsBase;
    }

    @Override
    public final EventResult handle(Event event) {
        return EventResult.of(new FollowStateAction(((FollowConsentView) this.owner).settings));
    }
}

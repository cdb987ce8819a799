package unnamed;

/**
 * CardActionHandler's case 0, moved here with its (ImageOptionsBase, int) constructor, which only
 * SocialIntentHelper.registerImageOptionsHandlers (called by no file) uses: a dialog's positive
 * click answers with the owner's consent state as a FollowStateAction.
 */
public final class ConsentDialogPositiveHandler implements EventHandler {
    private final int switchingField;
    final Object owner;

    public ConsentDialogPositiveHandler(ImageOptionsBase imageOptionsBase, int i) {
        this.switchingField = i;
        this.owner = imageOptionsBase;
    }

    @Override
    public final EventResult handle(Event event) {
        return EventResult.of(new FollowStateAction((ConsentState) ((ImageOptionsBase) this.owner).consentState));
    }
}

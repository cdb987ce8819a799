package unnamed;

/**
 * After a collexion is deleted: takes its preview card (the card id that the entity previews
 * give) out of the account's Your Collexions stream, as MultiCaseFunction's kind 16 does for a
 * deleted square.
 */
public final class RemoveCollexionPreviewFunction implements AsyncFunction {
    /** The Your Collexions stream (id invented after "plus/your_squares": no file names it). */
    static final String YOUR_COLLEXIONS_STREAM = "plus/your_collexions";

    private final CollexionDeleteFunction owner;

    public RemoveCollexionPreviewFunction(CollexionDeleteFunction owner) {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        String cardId = (String) input;
        if (cardId == null) {
            return FutureUtils2.immediateFuture(null);
        }
        return owner.owner.collexionService.storeValue(YOUR_COLLEXIONS_STREAM, cardId);
    }
}

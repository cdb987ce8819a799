package unnamed;

/**
 * CardActionHandler's case 1, moved here with its (TextHolder, int) constructor, which nothing
 * calls: answers an event with the holder's text wrapped by TextFactory (in no file).
 */
public final class TextHolderEventHandler implements EventHandler {
    private final int switchingField;
    final Object owner;

    public TextHolderEventHandler(TextHolder textHolder, int i) {
        this.switchingField = i;
        this.owner = textHolder;
    }

    @Override
    public final EventResult handle(Event event) {
        return EventResult.of(TextFactory.wrap((String) ((TextHolder) this.owner).text));
    }
}

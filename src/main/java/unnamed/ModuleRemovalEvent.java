package unnamed;

/**
 * Asks the card that holds a module (a child card) of the given title to remove it; a card left
 * without modules is removed in turn through an event for its own title.
 */
public final class ModuleRemovalEvent implements Event {
    private final String title;

    private ModuleRemovalEvent(String title) {
        this.title = title;
    }

    public static ModuleRemovalEvent forTitle(String title) {
        return new ModuleRemovalEvent(title);
    }

    public String getTitle() {
        return title;
    }
}

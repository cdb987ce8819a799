package unnamed;

/** The controllers of a post card's plus-one row: its reshare button and its interaction counts. */
public final class PostActionControllers {
    public final ActionButtonController reshareController;
    public final ActionButtonController interactionController;

    public PostActionControllers(ActionButtonController reshareController, ActionButtonController interactionController) {
        this.reshareController = reshareController;
        this.interactionController = interactionController;
    }
}

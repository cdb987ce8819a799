package unnamed;

/**
 * The peer of an action card view: what the view's component hands it when the view first asks
 * (ViewPeerModule.actionCardViewPeer), kept for the view's binding code.
 */
public final class ActionCardViewPeer {
    public final ActionExecutorComponent actionHandler;
    public final ActionCardView view;

    public ActionCardViewPeer(ActionExecutorComponent actionHandler, ActionCardView view) {
        this.actionHandler = actionHandler;
        this.view = view;
    }
}

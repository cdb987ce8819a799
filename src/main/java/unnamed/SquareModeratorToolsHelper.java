package unnamed;

/**
 * The moderator tools screen's state (SquareModeratorToolsActivity): the activity with its
 * lifecycle and registry (with the task runner that its pages use), the account session, the
 * square's id from the intent, and the communities' service read from the registry. It is the
 * screen's action bar callbacks, with their defaults.
 */
public final class SquareModeratorToolsHelper implements ActionBarCallbacks {
    public final BaseActivity3 activity;
    public final ComponentRegistrar3 lifecycle;
    public final ComponentRegistry binder;
    public final AccountStateSource accountSession;
    public SquaresService squareDataService;
    /** The square whose tools the screen shows; null when the intent has no "square_id". */
    public String squareId;

    public SquareModeratorToolsHelper(BaseActivity3 activity, AccountStateSource accountSession) {
        this.activity = activity;
        this.lifecycle = activity.lifecycle;
        this.binder = activity.binder;
        this.accountSession = accountSession;
        // The task runner that the screen's pages (the members list) submit their tasks to.
        new TaskManager(activity, lifecycle).bind(binder);
    }
}

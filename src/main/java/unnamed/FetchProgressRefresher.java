package unnamed;

/**
 * Keeps a square members screen in step with its fetches: update shows the notice that fits what is
 * loaded and pending (and runs onUpdate, where given); reset forgets the updates before.
 */
public final class FetchProgressRefresher {
    private final SquareMembersFragment fragment;
    private final ComponentRegistry registry;
    private final Runnable onUpdate;
    /** The updates since the last reset. */
    public int updates;

    public FetchProgressRefresher(SquareMembersFragment fragment, ComponentRegistry registry, Runnable onUpdate) {
        this.fragment = fragment;
        this.registry = registry;
        this.onUpdate = onUpdate;
    }

    public void reset() {
        updates = 0;
    }

    public void update() {
        updates++;
        if (fragment.getView() != null) {
            fragment.updateNoticeView();
        }
        if (onUpdate != null) {
            onUpdate.run();
        }
    }

    /** A load of members finished: the notice is brought up to date, without counting an update. */
    public void notifyLoaded() {
        if (fragment.getView() != null) {
            fragment.updateNoticeView();
        }
        if (onUpdate != null) {
            onUpdate.run();
        }
    }
}

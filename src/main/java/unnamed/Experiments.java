package unnamed;

/**
 * The experiment switches that screens check per account (ExperimentChecker); no file gives their
 * keys, these are the app's own, in the form of Property's keys. Off unless set.
 */
public final class Experiments {
    /** The default audience of a domain account's posts (SharingSettingsActivity). */
    public static final Experiment DASHER_AUDIENCE = new Experiment("debug.plus.dasher_audience", "false");
    /** The stories entry of the navigation (StoryEntry). */
    public static final Experiment STORIES = new Experiment("debug.plus.stories", "false");
    /** Collexions, for posts reshared to them (ReshareToCollexionActivity); on unless set off. */
    public static final Experiment COLLEXIONS = new Experiment("debug.plus.collexions", "true");

    private Experiments() {
    }
}

/*
 * Holds, in public final fields, the screen's collaborators that the component graph hands in, for
 * its users to read; it does no work of its own.
 */
package unnamed;

import android.app.Activity;
import java.util.Map;
import java.util.Set;

/** Holds what the component graph hands it for its screen part. */
public final class MainActivityController {
    public final Activity activity;
    /**
     * Two distinct raw sets and a raw map come in. The constructor takes the sets in the order
     * set, then otherSet, so callers must pass them in that order.
     */
    public final Set set;
    public final PermissionsHelper permissionsHelper;
    public final IntentLauncher intentLauncher;
    public final Set otherSet;
    public final Map map;
    public final BackPressHandler backPressHandler;
    public final ToolbarController toolbarController;
    public final Clock timeSource;
    public final ActionTracker actionTracker;
    public final EventLogger eventLogger;
    public final FragmentPeer fragmentPeer;

    /**
     * Each argument is stored as given with no check, so a null argument leaves its field null for
     * the object's life.
     */
    public MainActivityController(Activity activity, Set set, PermissionsHelper permissionsHelper, IntentLauncher intentLauncher, Set otherSet, Map map, BackPressHandler backPressHandler, ToolbarController toolbarController, Clock timeSource, ActionTracker actionTracker, EventLogger eventLogger, FragmentPeer fragmentPeer) {
        this.activity = activity;
        this.set = set;
        this.permissionsHelper = permissionsHelper;
        this.intentLauncher = intentLauncher;
        this.otherSet = otherSet;
        this.map = map;
        this.backPressHandler = backPressHandler;
        this.toolbarController = toolbarController;
        this.timeSource = timeSource;
        this.actionTracker = actionTracker;
        this.eventLogger = eventLogger;
        this.fragmentPeer = fragmentPeer;
    }
}

/*
 * Holds the collaborators that the component graph passes in for the settings fragment, as public
 * final fields that other code reads directly. It has no behavior of its own.
 */
package unnamed;

import android.content.Context;

/** Holds what the component graph hands it for its screen part. */
public final class SettingsFragmentPeer {
    public final SettingsFragment settingsFragment;
    public final Context context;
    /**
     * Stored apart from settingsFragment; nothing here ties the two values together.
     */
    public final Fragment fragment;
    public final AccountId accountId;
    public final ErrorReporter errorReporter;
    public final AsyncHelper asyncHelper;
    public final Scheduler scheduler;
    public final DataSubscriber dataSubscriber;
    public final ActionTracker actionTracker;
    public final CallManager callManager;
    public final EventLogger eventLogger;
    public final InteractionLogger interactionLogger;

    /**
     * Stores every argument as given, with no null checks, so a null from the graph shows up only
     * when that field is read.
     */
    public SettingsFragmentPeer(SettingsFragment settingsFragment, Context context, Fragment fragment, AccountId accountId, ErrorReporter errorReporter, AsyncHelper asyncHelper, Scheduler scheduler, DataSubscriber dataSubscriber, ActionTracker actionTracker, CallManager callManager, EventLogger eventLogger, InteractionLogger interactionLogger) {
        this.settingsFragment = settingsFragment;
        this.context = context;
        this.fragment = fragment;
        this.accountId = accountId;
        this.errorReporter = errorReporter;
        this.asyncHelper = asyncHelper;
        this.scheduler = scheduler;
        this.dataSubscriber = dataSubscriber;
        this.actionTracker = actionTracker;
        this.callManager = callManager;
        this.eventLogger = eventLogger;
        this.interactionLogger = interactionLogger;
    }
}

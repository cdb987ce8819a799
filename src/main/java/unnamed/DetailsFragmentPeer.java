/*
 * Gathers the details fragment together with the activity, the fragment and eight collaborating
 * services that the component graph supplies, so code working on that screen part reaches all
 * eleven through one object. It has no behaviour: the constructor copies each argument into a
 * public final field and does nothing else.
 */
package unnamed;

import android.app.Activity;

/** Holds what the component graph hands it for its screen part. */
public final class DetailsFragmentPeer {
    public final DetailsFragment detailsFragment;
    public final Activity activity;
    public final Fragment fragment;
    public final ContactFormatter contactFormatter;
    public final ErrorReporter errorReporter;
    public final AsyncHelper asyncHelper;
    public final Scheduler scheduler;
    public final DataSubscriber dataSubscriber;
    public final StringResolver stringResolver;
    public final ActionTracker actionTracker;
    public final EventLogger eventLogger;

    /**
     * Arguments are stored as given, with no null checks or copies, so a null passed here stays
     * null in its field.
     */
    public DetailsFragmentPeer(DetailsFragment detailsFragment, Activity activity, Fragment fragment, ContactFormatter contactFormatter, ErrorReporter errorReporter, AsyncHelper asyncHelper, Scheduler scheduler, DataSubscriber dataSubscriber, StringResolver stringResolver, ActionTracker actionTracker, EventLogger eventLogger) {
        this.detailsFragment = detailsFragment;
        this.activity = activity;
        this.fragment = fragment;
        this.contactFormatter = contactFormatter;
        this.errorReporter = errorReporter;
        this.asyncHelper = asyncHelper;
        this.scheduler = scheduler;
        this.dataSubscriber = dataSubscriber;
        this.stringResolver = stringResolver;
        this.actionTracker = actionTracker;
        this.eventLogger = eventLogger;
    }
}

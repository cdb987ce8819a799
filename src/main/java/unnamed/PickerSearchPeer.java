/*
 * Gathers the picker fragment and eleven services that the picker search part uses into public
 * final fields, set once by the constructor and then read directly.
 */
package unnamed;

import android.content.Context;

/** Holds what the component graph hands it for its screen part. */
public final class PickerSearchPeer {
    public final PickerFragment pickerFragment;
    public final Context context;
    public final ErrorReporter errorReporter;
    /**
     * This is the only one of the three picker peers that holds a NumberFormatter.
     */
    public final NumberFormatter numberFormatter;
    public final Fragment fragment;
    public final KeyboardHelper keyboardHelper;
    public final AsyncHelper asyncHelper;
    public final StringResolver stringResolver;
    public final Scheduler scheduler;
    /**
     * Its Clock is named timeSource, as in PickerListPeer.
     */
    public final Clock timeSource;
    public final ActionTracker actionTracker;
    public final EventLogger eventLogger;

    /**
     * Arguments go into the fields of the same name with no copying or null checks, so the peer
     * shares each object with its caller.
     */
    public PickerSearchPeer(PickerFragment pickerFragment, Context context, ErrorReporter errorReporter, NumberFormatter numberFormatter, Fragment fragment, KeyboardHelper keyboardHelper, AsyncHelper asyncHelper, StringResolver stringResolver, Scheduler scheduler, Clock timeSource, ActionTracker actionTracker, EventLogger eventLogger) {
        this.pickerFragment = pickerFragment;
        this.context = context;
        this.errorReporter = errorReporter;
        this.numberFormatter = numberFormatter;
        this.fragment = fragment;
        this.keyboardHelper = keyboardHelper;
        this.asyncHelper = asyncHelper;
        this.stringResolver = stringResolver;
        this.scheduler = scheduler;
        this.timeSource = timeSource;
        this.actionTracker = actionTracker;
        this.eventLogger = eventLogger;
    }
}

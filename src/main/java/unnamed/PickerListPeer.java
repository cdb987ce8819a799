/*
 * Gathers the picker fragment and eleven services that the picker list part uses into public final
 * fields, set once in the constructor and then read directly.
 */
package unnamed;

import android.content.Context;

/** Holds what the component graph hands it for its screen part. */
public final class PickerListPeer {
    public final PickerFragment pickerFragment;
    public final Context context;
    public final Fragment fragment;
    public final ErrorReporter errorReporter;
    /**
     * This is the only one of the three picker peers that holds a ShareHelper.
     */
    public final ShareHelper shareHelper;
    public final Scheduler scheduler;
    public final KeyboardHelper keyboardHelper;
    public final AsyncHelper asyncHelper;
    public final StringResolver stringResolver;
    public final ActionTracker actionTracker;
    /**
     * Named timeSource although its type is Clock; PickerSearchPeer stores its Clock under the
     * same name.
     */
    public final Clock timeSource;
    public final EventLogger eventLogger;

    /**
     * Each argument goes into the field of the same name without a copy or check, so a null
     * argument stays null.
     */
    public PickerListPeer(PickerFragment pickerFragment, Context context, Fragment fragment, ErrorReporter errorReporter, ShareHelper shareHelper, Scheduler scheduler, KeyboardHelper keyboardHelper, AsyncHelper asyncHelper, StringResolver stringResolver, ActionTracker actionTracker, Clock timeSource, EventLogger eventLogger) {
        this.pickerFragment = pickerFragment;
        this.context = context;
        this.fragment = fragment;
        this.errorReporter = errorReporter;
        this.shareHelper = shareHelper;
        this.scheduler = scheduler;
        this.keyboardHelper = keyboardHelper;
        this.asyncHelper = asyncHelper;
        this.stringResolver = stringResolver;
        this.actionTracker = actionTracker;
        this.timeSource = timeSource;
        this.eventLogger = eventLogger;
    }
}

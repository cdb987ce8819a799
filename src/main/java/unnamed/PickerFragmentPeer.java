/*
 * Gathers the picker fragment and eleven services that a picker screen part uses into one object
 * whose fields are all public and final, so they are set once by the constructor and then read
 * directly, with no getters.
 */
package unnamed;

import android.content.Context;
import android.widget.MediaController;

/** Holds what the component graph hands it for its screen part. */
public final class PickerFragmentPeer {
    public final PickerFragment pickerFragment;
    public final Context context;
    /**
     * The platform's media playback control widget; neither of the two sibling peers,
     * PickerListPeer and PickerSearchPeer, holds one.
     */
    public final MediaController mediaController;
    public final AccountId accountId;
    public final ErrorReporter errorReporter;
    public final Fragment fragment;
    public final KeyboardHelper keyboardHelper;
    public final EventLogger eventLogger;
    public final StringResolver stringResolver;
    public final AsyncHelper asyncHelper;
    public final Scheduler scheduler;
    public final ActionTracker actionTracker;

    /**
     * Stores each argument in the field of the same name without copying or null checks, so a null
     * argument leaves that field null for good.
     */
    public PickerFragmentPeer(PickerFragment pickerFragment, Context context, MediaController mediaController, AccountId accountId, ErrorReporter errorReporter, Fragment fragment, KeyboardHelper keyboardHelper, EventLogger eventLogger, StringResolver stringResolver, AsyncHelper asyncHelper, Scheduler scheduler, ActionTracker actionTracker) {
        this.pickerFragment = pickerFragment;
        this.context = context;
        this.mediaController = mediaController;
        this.accountId = accountId;
        this.errorReporter = errorReporter;
        this.fragment = fragment;
        this.keyboardHelper = keyboardHelper;
        this.eventLogger = eventLogger;
        this.stringResolver = stringResolver;
        this.asyncHelper = asyncHelper;
        this.scheduler = scheduler;
        this.actionTracker = actionTracker;
    }
}

/*
 * Takes twelve references in its constructor and keeps each in a public final field of the same
 * name. All are set once, when the peer is made, and never change. It has no other methods.
 */
package unnamed;

import android.content.Context;

/** Holds what the component graph hands it for its screen part. */
public final class EditorDialogPeer {
    public final EditorFragment editorFragment;
    public final Context context;
    /**
     * Fixed for the peer's life; a different value needs a new peer.
     */
    public final boolean enabled;
    public final Fragment fragment;
    public final AccountId accountId;
    public final ErrorReporter errorReporter;
    public final AsyncHelper asyncHelper;
    public final Scheduler scheduler;
    public final DataSubscriber dataSubscriber;
    public final ActionTracker actionTracker;
    public final FragmentPeer fragmentPeer;
    public final EventLogger eventLogger;

    /**
     * Arguments are stored as given with no checks, so a null argument stays null in its field.
     */
    public EditorDialogPeer(EditorFragment editorFragment, Context context, boolean enabled, Fragment fragment, AccountId accountId, ErrorReporter errorReporter, AsyncHelper asyncHelper, Scheduler scheduler, DataSubscriber dataSubscriber, ActionTracker actionTracker, FragmentPeer fragmentPeer, EventLogger eventLogger) {
        this.editorFragment = editorFragment;
        this.context = context;
        this.enabled = enabled;
        this.fragment = fragment;
        this.accountId = accountId;
        this.errorReporter = errorReporter;
        this.asyncHelper = asyncHelper;
        this.scheduler = scheduler;
        this.dataSubscriber = dataSubscriber;
        this.actionTracker = actionTracker;
        this.fragmentPeer = fragmentPeer;
        this.eventLogger = eventLogger;
    }
}

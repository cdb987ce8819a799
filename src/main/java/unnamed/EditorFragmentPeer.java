/*
 * Takes twelve collaborators in its constructor and keeps each in a public final field of the same
 * name, set once and never changed. No method reads them, and no argument is checked for null.
 */
package unnamed;

/** Holds what the component graph hands it for its screen part. */
public final class EditorFragmentPeer {
    public final EditorFragment editorFragment;
    public final Fragment fragment;
    public final AccountId accountId;
    public final ErrorReporter errorReporter;
    public final AsyncHelper asyncHelper;
    public final Scheduler scheduler;
    public final DataSubscriber dataSubscriber;
    public final FragmentPeer fragmentPeer;
    /**
     * Unlike EditorDialogPeer, it gets an editorState and a messageDisplay but no context or
     * enabled flag.
     */
    public final EditorState editorState;
    public final MessageDisplay messageDisplay;
    public final ActionTracker actionTracker;
    public final EventLogger eventLogger;

    /**
     * The parameter order differs from EditorDialogPeer's, so callers must pass arguments by
     * position exactly as declared here.
     */
    public EditorFragmentPeer(EditorFragment editorFragment, Fragment fragment, AccountId accountId, ErrorReporter errorReporter, AsyncHelper asyncHelper, Scheduler scheduler, DataSubscriber dataSubscriber, FragmentPeer fragmentPeer, EditorState editorState, MessageDisplay messageDisplay, ActionTracker actionTracker, EventLogger eventLogger) {
        this.editorFragment = editorFragment;
        this.fragment = fragment;
        this.accountId = accountId;
        this.errorReporter = errorReporter;
        this.asyncHelper = asyncHelper;
        this.scheduler = scheduler;
        this.dataSubscriber = dataSubscriber;
        this.fragmentPeer = fragmentPeer;
        this.editorState = editorState;
        this.messageDisplay = messageDisplay;
        this.actionTracker = actionTracker;
        this.eventLogger = eventLogger;
    }
}

/*
 * Holds thirteen collaborators of one screen part in public final fields, set once by the
 * constructor and read directly; it does no work of its own and checks none of its arguments, so a
 * null passed in stays null.
 */
package unnamed;

/** Holds what the component graph hands it for its screen part. */
public final class ContentController {
    public final Fragment fragment;
    public final AccountId accountId;
    public final ContentRepository contentRepository;
    public final NetworkMonitor networkMonitor;
    public final ConnectivityState connectivityState;
    public final KeyboardHelper keyboardHelper;
    public final MessageDisplay messageDisplay;
    /**
     * The Clock argument is stored under the name timeSource, so look for it by that name rather
     * than by its type.
     */
    public final Clock timeSource;
    public final EventLogger eventLogger;
    public final InteractionLogger interactionLogger;
    public final ResultHandler resultHandler;
    public final ImageLoader imageLoader;
    public final PermissionsHelper permissionsHelper;

    /**
     * Arguments are assigned in the order given, and callers pass them by position, so any change
     * to this list must be matched at every place that constructs one.
     */
    public ContentController(Fragment fragment, AccountId accountId, ContentRepository contentRepository, NetworkMonitor networkMonitor, ConnectivityState connectivityState, KeyboardHelper keyboardHelper, MessageDisplay messageDisplay, Clock timeSource, EventLogger eventLogger, InteractionLogger interactionLogger, ResultHandler resultHandler, ImageLoader imageLoader, PermissionsHelper permissionsHelper) {
        this.fragment = fragment;
        this.accountId = accountId;
        this.contentRepository = contentRepository;
        this.networkMonitor = networkMonitor;
        this.connectivityState = connectivityState;
        this.keyboardHelper = keyboardHelper;
        this.messageDisplay = messageDisplay;
        this.timeSource = timeSource;
        this.eventLogger = eventLogger;
        this.interactionLogger = interactionLogger;
        this.resultHandler = resultHandler;
        this.imageLoader = imageLoader;
        this.permissionsHelper = permissionsHelper;
    }
}

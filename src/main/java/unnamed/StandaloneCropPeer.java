package unnamed;

import com.google.android.libraries.social.cropper.standaloneactivity.StandaloneCropActivity;

/**
 * What the standalone crop screen works with: the activity, its permission requester and
 * checker (the storage permissions it asks for on a fresh start), and the interaction logger.
 */
public final class StandaloneCropPeer {
    public final StandaloneCropActivity activity;
    public final PermissionRequester permissionRequester;
    public final PermissionChecker fragmentHost;
    public final InviteResult interactionLogger;

    public StandaloneCropPeer(StandaloneCropActivity activity, PermissionRequester permissionRequester,
            PermissionChecker fragmentHost, InviteResult interactionLogger) {
        this.activity = activity;
        this.permissionRequester = permissionRequester;
        this.fragmentHost = fragmentHost;
        this.interactionLogger = interactionLogger;
    }
}

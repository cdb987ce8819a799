/*
 * Holds the state and collaborators for the transitional profile screen: the profileId sent in the
 * conversion RPC, the mutable gaiaId that seeds the initial cached value and is saved across
 * restarts, and the fragment's child FragmentManager where the progress dialog lives. Its
 * vanityUrlConverter and progressCallback are created with the peer itself, so the source and the
 * observer both read and act on this instance.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.app.Activity;

public final class ProfileVanityTransitionalPeer {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/profile/stream/ProfileVanityTransitionalFragmentPeer");
    public final Activity activity;
    public final FragmentManager childFragmentManager;
    public final ResultObserver progressCallback = new ProfileVanityCallback(this);
    public final String profileId;
    public final Fragment fragment;
    public final DataSubscriber dispatcher;
    /**
     * Not final: the fragment restores it in onCreate and saves it in onSaveInstanceState, and
     * PeerCallbacks kind 0 reads it in createSource.
     */
    public String gaiaId;
    public final ExtensionHandle rpcClient;
    public final DataSource vanityUrlConverter = new PeerCallbacks(this, 0);

    public ProfileVanityTransitionalPeer(String profileId, Activity activity, Fragment fragment, DataSubscriber dispatcher, ExtensionHandle rpcClient) {
        this.profileId = profileId;
        this.activity = activity;
        this.fragment = fragment;
        this.dispatcher = dispatcher;
        this.rpcClient = rpcClient;
        // Captured once at construction; ProfileVanityCallback shows the dialog through it and
        // dismissProgressDialog looks it up there.
        this.childFragmentManager = fragment.getChildFragmentManager();
    }

    public final void dismissProgressDialog() {
        // Does nothing when no fragment holds the tag, so both the result and error paths can call
        // it even if the dialog never appeared.
        ProgressDialogFragment dialog = (ProgressDialogFragment) this.childFragmentManager.findFragmentByTag("progress_dialog");
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

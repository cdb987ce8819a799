/*
 * Holds the collaborators of the vanity transitional screen: arguments, activity, fragment, data
 * subscriber and RPC client. It also creates the two callbacks that act on them. Each callback
 * receives this peer, so it reaches these fields and the shared postId through it.
 */
package unnamed;

import android.app.Activity;

public final class OneUpVanityPeer {
    public final DataSource onPostChangedListener;
    public final ResultObserver fetchCallback;
    /**
     * Used by OneUpVanityPostCallback to log a failed post fetch as severe.
     */
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/stream/oneup/OneUpVanityTransitionalFragmentPeer");
    public final VanityTransitionalArguments arguments;
    public final Activity activity;
    public final Fragment fragment;
    public final DataSubscriber futureRegistry;
    public final android.support.v4.app.FragmentManager fragmentManager;
    public final RpcClient futureConverter;
    /** The post that the vanity link names, once the fetch resolves it (or restored); the success callback links to it. */
    public String postId;

    public OneUpVanityPeer(VanityTransitionalArguments arguments, Activity activity, Fragment fragment, DataSubscriber futureRegistry, RpcClient futureConverter) {
        this.onPostChangedListener = new PeerCallbacks(this, 2);
        this.fetchCallback = new OneUpVanityPostCallback(this);
        this.arguments = arguments;
        this.activity = activity;
        this.fragment = fragment;
        this.futureRegistry = futureRegistry;
        this.futureConverter = futureConverter;
        // The manager is read once, so the fragment must already have one here; the callbacks
        // later show and dismiss the progress dialog through this cached reference.
        this.fragmentManager = fragment.getFragmentManager();
    }
}

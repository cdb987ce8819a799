package unnamed;

import android.app.Activity;

/**
 * The scope that FragmentComponent2 creates (moved from CollexionSearchFragmentPeer's
 * three-argument constructor and createActivityPeer): it makes an activity's
 * peer from the components above it. The activity and account session are never set here, as in
 * the original.
 */
public final class ActivityPeerScope {
    public Object searchView;
    public Object searchQuery;
    public final Object controller;
    public final Object fragment;
    public final Object session;

    public ActivityPeerScope(final AppComponent controller, final ApplicationComponent session, final FragmentComponent2 fragment) {
        this.controller = controller;
        this.session = session;
        this.fragment = fragment;
    }

    public final ActivityPeer createActivityPeer() {
        return new ActivityPeer((AppComponent) this.controller, (ApplicationComponent) this.session, (FragmentComponent2) this.fragment, (Activity) this.searchView, (AccountSession) this.searchQuery);
    }
}

package unnamed;

import android.app.Activity;

/**
 * The per-activity component that ActivityPeerScope makes: it holds the components above it, the
 * activity and its account session, for the peers below it.
 */
public final class ActivityPeer {
    public final AppComponent appComponent;
    public final ApplicationComponent applicationComponent;
    public final FragmentComponent2 retainedComponent;
    public final Activity activity;
    public final AccountSession session;

    public ActivityPeer(AppComponent appComponent, ApplicationComponent applicationComponent, FragmentComponent2 retainedComponent, Activity activity, AccountSession session) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        this.session = session;
    }
}

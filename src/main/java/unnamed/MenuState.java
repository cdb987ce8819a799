package unnamed;

import android.app.Activity;

/**
 * The state of the notifications screen's filter menu: the filter that is chosen, kept with the
 * activity, the account and the data service of the screen that it belongs to. The screen's peer
 * sets the option and hands the state to its list controller.
 */
public final class MenuState {
    public final Activity activity;
    public final ProfileData profileData;
    public final GunsDataService dataService;
    /** The chosen filter; null until the peer reads the saved one. */
    public NotificationFilter option;

    public MenuState(Activity activity, ProfileData profileData, GunsDataService dataService) {
        this.activity = activity;
        this.profileData = profileData;
        this.dataService = dataService;
    }
}

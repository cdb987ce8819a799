/*
 * Holds the collaborators of one PromotionTabsFragment; the fragment's onAttach builds it once,
 * and its constructor also binds a presenter on the square host component.
 */
package unnamed;

import android.content.Context;

public final class PromotionTabsFragmentPeer {
    /**
     * Left null by the constructor; the fragment's onCreate sets it before onCreateView reads it.
     */
    public PromotionPagerAdapter pagerAdapter;
    public final Context context;
    public final ProfileData account;
    public final PromotionTabsFragment fragment;
    public final NotificationChannelHelper tracker;
    public final IntentFactoryApi logger;
    public final ActionLogger visualElementLogger;

    public PromotionTabsFragmentPeer(Context context, ProfileData account, PromotionTabsFragment fragment, NotificationChannelHelper tracker, IntentFactoryApi intentFactory, SquareHostComponent component, ActionLogger visualElementLogger) {
        this.context = context;
        this.account = account;
        this.fragment = fragment;
        this.tracker = tracker;
        this.logger = intentFactory;
        this.visualElementLogger = visualElementLogger;
        // Constructing the peer also installs a CallbackAction bound to this peer as the
        // component's presenter and then binds the component, so it has effects beyond storing
        // fields.
        component.presenter = new CallbackAction(this, 16);
        component.bind();
    }
}

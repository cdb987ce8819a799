/*
 * A plain holder that its constructor fills once with the twelve values the component graph hands
 * a screen part. Every field is final and nothing here reads them, so a change to the graph's
 * bindings means changing the constructor's parameters in step.
 */
package unnamed;

import android.app.Activity;
import java.util.Map;
import java.util.Set;

/** Holds what the component graph hands it for its screen part. */
public final class ActivityNavigator {
    public final Activity activity;
    public final MessageDisplay messageDisplay;
    public final AccountId accountId;
    public final NavigationState navigationState;
    public final Fragment fragment;
    public final DialogLauncher dialogLauncher;
    public final EventLogger eventLogger;
    /**
     * instanceMap, instanceSet, providerMap and set use raw Map and Set types, so their element
     * types are not checked at compile time.
     */
    public final Map instanceMap;
    public final Set instanceSet;
    public final Map providerMap;
    public final Set set;
    public final RouteTable routeTable;

    public ActivityNavigator(Activity activity, MessageDisplay messageDisplay, AccountId accountId, NavigationState navigationState, Fragment fragment, DialogLauncher dialogLauncher, EventLogger eventLogger, Map instanceMap, Set instanceSet, Map providerMap, Set set, RouteTable routeTable) {
        this.activity = activity;
        this.messageDisplay = messageDisplay;
        this.accountId = accountId;
        this.navigationState = navigationState;
        this.fragment = fragment;
        this.dialogLauncher = dialogLauncher;
        this.eventLogger = eventLogger;
        this.instanceMap = instanceMap;
        this.instanceSet = instanceSet;
        this.providerMap = providerMap;
        this.set = set;
        this.routeTable = routeTable;
    }
}

/*
 * Bundles the host activity with its logging, navigation, account, drawer, settings, permission
 * and message services and an executor, all fixed once when the object is built.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Holds what the component graph hands it for its screen part. */
public final class HostActivityPeer {
    public final HostActivity hostActivity;
    public final EventLogger eventLogger;
    public final Navigator navigator;
    public final AccountRepository accountRepository;
    public final DefaultSorting defaultSorting;
    public final DrawerModel drawerModel;
    public final AccountSettings accountSettings;
    public final PermissionChecker permissionChecker;
    public final MessageDisplay messageDisplay;
    public final Executor executor;
    public final DrawerVisibility drawerVisibility;
    public final AccountSwitcher accountSwitcher;

    /**
     * Stores each argument as given, with no null checks, so a missing dependency shows up only
     * when the screen part first uses that field.
     */
    public HostActivityPeer(HostActivity hostActivity, EventLogger eventLogger, Navigator navigator, AccountRepository accountRepository, DefaultSorting defaultSorting, DrawerModel drawerModel, AccountSettings accountSettings, PermissionChecker permissionChecker, MessageDisplay messageDisplay, Executor executor, DrawerVisibility drawerVisibility, AccountSwitcher accountSwitcher) {
        this.hostActivity = hostActivity;
        this.eventLogger = eventLogger;
        this.navigator = navigator;
        this.accountRepository = accountRepository;
        this.defaultSorting = defaultSorting;
        this.drawerModel = drawerModel;
        this.accountSettings = accountSettings;
        this.permissionChecker = permissionChecker;
        this.messageDisplay = messageDisplay;
        this.executor = executor;
        this.drawerVisibility = drawerVisibility;
        this.accountSwitcher = accountSwitcher;
    }
}

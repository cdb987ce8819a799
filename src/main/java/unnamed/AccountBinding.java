/*
 * A factory whose get builds a new HelpMenuController on each call from five providers. The first
 * two are cast to ActivityProvider and FragmentLifecycleProvider and read through their own
 * getters, and the other three through get and a cast.
 */
package unnamed;

/** Provides the help menu of an activity, which reads the activity's account. */
public final class AccountBinding implements Factory2 {
    private final Provider2 activityProvider;
    private final Provider2 registrarProvider;
    private final Provider2 statusProvider;
    private final Provider2 menuNavigatorProvider;
    private final Provider2 launcherProvider;

    public AccountBinding(Provider2 activityProvider, Provider2 registrarProvider, Provider2 statusProvider, Provider2 menuNavigatorProvider, Provider2 launcherProvider) {
        this.activityProvider = activityProvider;
        this.registrarProvider = registrarProvider;
        this.statusProvider = statusProvider;
        this.menuNavigatorProvider = menuNavigatorProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public HelpMenuController get() {
        // A provider of another kind in any slot fails here with a ClassCastException, not at
        // construction.
        return new HelpMenuController(((ActivityProvider) activityProvider).getActivity(), ((FragmentLifecycleProvider) registrarProvider).get(), (HelpRequest) statusProvider.get(), (MenuNavigator) menuNavigatorProvider.get(), (ActivityLauncher2) launcherProvider.get());
    }
}

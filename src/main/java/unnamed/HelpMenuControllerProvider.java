/*
 * Factory that builds a new HelpMenuController on each get from five providers. They supply an
 * activity, the registrar the controller registers itself with, a help request, a menu navigator
 * and a launcher.
 */
package unnamed;

import android.app.Activity;

public final class HelpMenuControllerProvider implements Factory2 {
    private final Provider2 contextProvider;
    private final Provider2 accountProvider;
    private final Provider2 idProvider;
    private final Provider2 listenerProvider;
    private final Provider2 launcherProvider;

    public HelpMenuControllerProvider(Provider2 contextProvider,
            Provider2 accountProvider,
            Provider2 idProvider,
            Provider2 listenerProvider,
            Provider2 launcherProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.idProvider = idProvider;
        this.listenerProvider = listenerProvider;
        this.launcherProvider = launcherProvider;
    }

    /**
     * The last three values are also cast, so a provider that yields another type fails here.
     */
    @Override
    public final HelpMenuController get() {
        // The first two providers are cast to the component's provider types; a provider of
        // another type makes the cast throw.
        return create(((ActivityProvider) contextProvider).getActivity(),
                      ((FragmentLifecycleProvider) accountProvider).get(),
                      (HelpRequest) idProvider.get(),
                      (MenuNavigator) listenerProvider.get(),
                      (ActivityLauncher2) launcherProvider.get());
    }

    /**
     * Static, so callers holding the values directly can build a controller without providers. It
     * uses the constructor that reads the account from the activity's AccountProvider.
     */
    public static HelpMenuController create(Activity context, ComponentRegistrar3 taskQueue,
            HelpRequest repository, MenuNavigator viewCallbacks,
            ActivityLauncher2 sessionTokenHelper) {
        return new HelpMenuController(context, taskQueue, repository, viewCallbacks, sessionTokenHelper);
    }
}

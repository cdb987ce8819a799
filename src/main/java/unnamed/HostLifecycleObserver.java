/*
 * Keeps an account-store observer registered only while the host is started, registering itself
 * with the host's component registrar on construction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class HostLifecycleObserver implements LifecycleComponent, StartListener,
        StopListener, ContextInitializer {
    public final Context context;
    private final ObjectDelegate observer;
    private AccountStore accountStore;

    public HostLifecycleObserver(final Context context, final AccountStore accountStore,
                                 final ComponentRegistrar3 activityArgs) {
        // One delegate is created per observer, so onStop unregisters the very object onStart
        // registered.
        observer = new ObjectDelegate(this);
        this.context = context;
        this.accountStore = accountStore;
        activityArgs.register(this);
    }

    @Override
    public final void onStart() {
        accountStore.registerObserver(observer);
    }

    @Override
    public final void onStop() {
        accountStore.unregisterObserver(observer);
    }

    @Override
    public final void initialize(final Context context, final ComponentRegistry serviceLocator,
                                           final Bundle bundle) {
        // Replaces the store given to the constructor; onStop unregisters from whichever store the
        // field holds then, so it matches onStart only if this does not run in between.
        accountStore = serviceLocator.get(AccountStore.class);
    }
}

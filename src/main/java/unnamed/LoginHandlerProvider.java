/*
 * Supplies the activity's GatewayLauncher by casting the handler from the first provider. A failed
 * cast becomes an IllegalStateException naming the activity. The second provider is itself cast to
 * ActivityProvider, not asked for a value.
 */
package unnamed;

import android.app.Activity;

public final class LoginHandlerProvider implements Factory2 {
    private final Provider2 handlerProvider;
    private final Provider2 activityProvider;

    public static GatewayLauncher asLoginHandler(AccountStateSource handler, Activity activity) {
        GatewayLauncher gatewayLauncher;
        try {
            gatewayLauncher = (GatewayLauncher) handler;
        } catch (ClassCastException e) {
            throw new IllegalStateException("Activity was not configured for LoginAccountHandler: "
                    .concat(activity.toString()), e);
        }
        // A null handler passes the cast, so getClass() is where it throws NullPointerException.
        gatewayLauncher.getClass();
        return gatewayLauncher;
    }

    @Override
    public final GatewayLauncher get() {
        return asLoginHandler((AccountStateSource) handlerProvider.get(), ((ActivityProvider) activityProvider).getActivity());
    }

    public LoginHandlerProvider(Provider2 handlerProvider, Provider2 activityProvider) {
        this.handlerProvider = handlerProvider;
        this.activityProvider = activityProvider;
    }
}

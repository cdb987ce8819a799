/*
 * Holds a target and a handler whose types depend on the constructor used. The launcher
 * constructor creates a FragmentAccountChangeListener and registers it with the launcher;
 * dispatchEvent and addListener rely on those types. With the storage constructor, their casts
 * throw ClassCastException.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

@Deprecated
public final class LoginHandlerHolder {
    public final Object target;
    public final Object handler;

    public final void dispatchEvent(LoginRequest loginRequest) {
        ((GatewayLauncher) target).launch(loginRequest);
    }

    public LoginHandlerHolder(FragmentActivity activity, GatewayLauncher gatewayLauncher) {
        target = gatewayLauncher;
        handler = new FragmentAccountChangeListener(activity, gatewayLauncher);
        gatewayLauncher.addListener((LayoutListener) handler);
    }

    public LoginHandlerHolder(AccountStorage accountStorage, EventHandler eventHandler) {
        target = accountStorage;
        handler = eventHandler;
    }

    public final void addListener(AccountLifecycle accountLifecycle) {
        ((FragmentAccountChangeListener) handler).listeners.add(accountLifecycle);
    }
}

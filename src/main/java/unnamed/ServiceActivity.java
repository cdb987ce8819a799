package unnamed;

import android.os.Bundle;

/**
 * The squares screens' base (the older name of a screen made of parts): config is the lifecycle
 * that its parts register on and services the registry they share. A screen binds more in
 * onAttachServices; when it binds an ActionBarMenuHelper as its MenuHelper, that helper gets the
 * screen's options menu. Its account is bound as the AccountStateSource that the newer parts (the
 * square settings fragments) read, unless the screen binds one.
 */
public class ServiceActivity extends BaseActivity3 {
    protected final ComponentRegistrar3 config = lifecycle;
    protected final ComponentRegistry services = binder;
    /** The screen's account (its intent's "account_id") as the newer parts read it (AccountStateSource). */
    private final AccountActivityDelegate accountState = new AccountActivityDelegate(this, lifecycle);

    /** Binds what this screen adds to services; its parts are initialized already. */
    protected void onAttachServices(Bundle savedInstanceState) {
    }

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        onAttachServices(savedInstanceState);
        if (services.findLocal(AccountStateSource.class) == null) {
            accountState.register(services);
        }
        MenuHelper menuHelper = services.getOptional(MenuHelper.class);
        if (menuHelper instanceof ActionBarMenuHelper && services.findLocal(ThemeModule.class) == null) {
            ((ActionBarMenuHelper) menuHelper).getThemeModule().attachTo(services);
        }
    }
}

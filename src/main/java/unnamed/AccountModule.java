package unnamed;

import android.app.Activity;

import java.util.Set;

/**
 * An activity's account part (ActivityInitializer kind 3, for apps with an account store): keeps
 * the activity and the extension providers bound for it, and follows the activity's lifecycle
 * through the registrar that it is added to.
 */
public final class AccountModule implements Attachable {
    public final Activity activity;
    public final Set<ExtensionProvider> extensionProviders;

    public AccountModule(Activity activity, ComponentRegistrar3 registrar, Set<ExtensionProvider> extensionProviders) {
        this.activity = activity;
        this.extensionProviders = extensionProviders;
        registrar.register(this);
    }
}

package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * Binds the server in use: the one that the developer settings chose (kept in the default
 * preferences under the server key), which also becomes ClientFactory's base URL, else the
 * default one that ClientFactory names.
 */
public final class ServerEnvironmentModule implements ComponentModule {
    /** The preference key of the chosen server (DeveloperSettingsActivity's list). */
    public static String getServerKey(Context context) {
        return context.getString(2131297111);
    }

    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass != ServerEnvironment.class) {
            return;
        }
        ServerEnvironment defaultServer = new ServerEnvironment("default", ClientFactory.getBaseUrl());
        String chosen = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(getServerKey(context), null);
        if (TextUtils.isEmpty(chosen)) {
            registry.bind(ServerEnvironment.class, defaultServer);
            return;
        }
        System.setProperty(ClientFactory.BASE_URL_PROPERTY, chosen);
        registry.bind(ServerEnvironment.class, new ServerConfigOverride(defaultServer, chosen, chosen));
    }
}

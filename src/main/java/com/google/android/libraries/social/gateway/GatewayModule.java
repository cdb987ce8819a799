package com.google.android.libraries.social.gateway;

import android.content.Context;

import unnamed.CommunityMembersUriParser;
import unnamed.ComponentModule;
import unnamed.ComponentRegistry;
import unnamed.DownloadModule;
import unnamed.GatewayIntents;
import unnamed.IntentRouterFactory;
import unnamed.IntentRouterSetup;
import unnamed.ModuleRegistrar2;
import unnamed.ServiceModules;
import unnamed.TakeoutModeRegistrar;
import unnamed.UpgradeIntentFactory;

/**
 * Binds the gateway's routers when GatewayActivity first asks for them, in the order that the
 * gateway tries them: the app's own routers, highlights links, image edits, gaia ids, a
 * community's members links, and last the takeout router, which takes any Google+ link that no
 * router before it took. A link that the takeout router took opens the account's home screen
 * (UpgradeIntentFactory).
 */
public final class GatewayModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass == IntentRouterFactory.class) {
            ServiceModules.bindIntentRouterFactories(context, registry);
            ModuleRegistrar2.register(registry);
            DownloadModule.registerDownloadTasks(context, registry);
            IntentRouterSetup.register(registry);
            registry.bindAll(IntentRouterFactory.class, new IntentRouterFactory[] {new CommunityMembersUriParser()});
            TakeoutModeRegistrar.register(registry);
        } else if (componentClass == UpgradeIntentFactory.class) {
            registry.bind(UpgradeIntentFactory.class,
                    (UpgradeIntentFactory) (accountId, url) -> GatewayIntents.createIntent(context, accountId));
        }
    }
}

package unnamed;

import android.content.Context;

/**
 * Binds the help of the app's screens (TooltipModule's and HelpConfigRegistrar's parts): the
 * launcher that opens help (HelpMenuController, compose actions), the help settings that it reads,
 * the help client provider and the tooltip manager.
 */
public final class HelpModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass == HelpComponent.class) {
            HelpConfigRegistrar.register(context, registry);
        } else if (componentClass == ActivityLauncher2.class) {
            TooltipModule.registerLauncher(context, registry);
        } else if (componentClass == EventSource.class) {
            TooltipModule.registerClientFactory(context, registry);
        } else if (componentClass == TooltipManager.class) {
            TooltipModule.registerTooltipManager(context, registry);
        }
    }
}

package unnamed;

import android.content.Context;

/**
 * Binds the parts that ModuleRegistry makes, each when its key (by the class name that
 * ModuleRegistry keeps) is first asked for: the visual element interaction logger (InviteResult)
 * that the welcome screens and the entity buttons log their taps to.
 */
public final class RegistryModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass.getName().equals(ModuleRegistry.inviteResultName)) {
      ModuleRegistry.registerInviteResult(context, registry);
    }
  }
}

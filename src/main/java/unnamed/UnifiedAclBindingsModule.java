package unnamed;

import android.content.Context;

/**
 * Binds the audience sources of the audience pickers (UnifiedAclRegistrar) when a registry is
 * first asked for one: the whole audience, circles, people, and circles and people; and the
 * pickers' module factory (UnifiedAclModuleRegistrar) and their squares section's navigator.
 */
public final class UnifiedAclBindingsModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == UnifiedAclFactory.class) {
      UnifiedAclRegistrar.registerAclFactory(registry);
    } else if (componentClass == UnifiedAclCirclesFactory.class) {
      UnifiedAclRegistrar.registerAclCirclesFactory(registry);
    } else if (componentClass == UnifiedAclPeopleFactory.class) {
      UnifiedAclRegistrar.registerAclPeopleFactory(registry);
    } else if (componentClass == UnifiedAclCirclesAndPeopleFactory.class) {
      UnifiedAclRegistrar.registerAclFactories(registry);
    } else if (componentClass == AclModuleFactory.class) {
      UnifiedAclModuleRegistrar.registerModuleFactory(registry);
    } else if (componentClass == SquareNavigator.class) {
      registry.bind(SquareNavigator.class, new SquareNavigator());
    }
  }
}

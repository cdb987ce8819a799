package unnamed;

import android.content.Context;

/**
 * Binds, in a screen's or a fragment's registry, the parts that the screen's component gives (its
 * account state, AccountStateSource, and its menu, MenuNavigator) once a part first asks for them:
 * the component makes each only then, so the screens whose parts never ask do not make them.
 */
public final class AccountStateModule implements ComponentModule {
  private final Object component;

  private AccountStateModule(Object component) {
    this.component = component;
  }

  /** Installs the module in registry where the component of the screen of host gives such parts. */
  public static ComponentRegistry install(ComponentRegistry registry, Object host) {
    Object component = host instanceof ComponentHolder ? ((ComponentHolder) host).generatedComponent() : null;
    if (component instanceof AccountStateSourceOwner || component instanceof MenuNavigatorOwner) {
      registry.installModule(new AccountStateModule(component));
    }
    return registry;
  }

  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == null || registry.findLocal(componentClass) != null) {
      return;
    }
    if (componentClass == AccountStateSource.class && component instanceof AccountStateSourceOwner) {
      registry.bind(AccountStateSource.class, ((AccountStateSourceOwner) component).getAccountStateSource());
    } else if (componentClass == MenuNavigator.class && component instanceof MenuNavigatorOwner) {
      registry.bind(MenuNavigator.class, ((MenuNavigatorOwner) component).getMenuNavigator());
    }
  }
}

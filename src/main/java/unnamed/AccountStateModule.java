package unnamed;

import android.content.Context;

/**
 * Binds, in a screen's or a fragment's registry, the parts that the screen's component gives (its
 * account state, AccountStateSource, and its menu, MenuNavigator) once a part first asks for them:
 * the component makes each only then, so the screens whose parts never ask do not make them.
 */
public final class AccountStateModule implements ComponentModule {
  private final ComponentHolder host;

  private AccountStateModule(ComponentHolder host) {
    this.host = host;
  }

  /** Installs the module in registry where host (the screen) holds a component. */
  public static ComponentRegistry install(ComponentRegistry registry, Object host) {
    if (host instanceof ComponentHolder) {
      registry.installModule(new AccountStateModule((ComponentHolder) host));
    }
    return registry;
  }

  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if ((componentClass != AccountStateSource.class && componentClass != MenuNavigator.class)
        || registry.findLocal(componentClass) != null) {
      return;
    }
    Object component = host.generatedComponent();
    if (componentClass == AccountStateSource.class && component instanceof AccountStateSourceOwner) {
      registry.bind(AccountStateSource.class, ((AccountStateSourceOwner) component).getAccountStateSource());
    } else if (componentClass == MenuNavigator.class && component instanceof MenuNavigatorOwner) {
      registry.bind(MenuNavigator.class, ((MenuNavigatorOwner) component).getMenuNavigator());
    }
  }
}

package unnamed;

/**
 * Adds a part to every fragment made of parts (BaseFragment), as ExtensionPoint does for
 * activities: bound with bindAll in the application's registry, each one registers its part in
 * the fragment's registry, under getComponentClass, when the fragment is created.
 */
public interface ActionHandler2 {
  void registerComponents(Fragment fragment, ComponentRegistrar3 registrar, ComponentRegistry registry);

  Class getComponentClass();
}

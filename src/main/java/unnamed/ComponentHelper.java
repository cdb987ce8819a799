package unnamed;

/**
 * Binds a fragment's own roles in its registry when the fragment is made: the visual element its
 * screen logs under (ThemeProvider), where it gives one.
 */
public final class ComponentHelper {
    private final Object fragment;
    private final ComponentRegistry registry;

    private ComponentHelper(Object fragment, ComponentRegistry registry) {
        this.fragment = fragment;
        this.registry = registry;
    }

    public static ComponentHelper create(Object fragment, ComponentRegistry registry) {
        return new ComponentHelper(fragment, registry);
    }

    public void install() {
        if (fragment instanceof ThemeProvider) {
            registry.bind(ThemeProvider.class, fragment);
        }
    }
}

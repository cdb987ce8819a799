/*
 * Builds a new StringResolver on each get() from the component's extension registry provider,
 * casting that provider's value to ExtensionRegistry.
 */
package unnamed;

public final class CircleRegistryProvider implements Provider2 {
    final AppComponent component;

    public CircleRegistryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public final StringResolver get() {
        return new StringResolver((ExtensionRegistry) component.extensionRegistryProvider.get());
    }
}

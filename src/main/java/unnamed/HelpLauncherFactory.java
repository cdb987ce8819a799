/*
 * Builds a new HelpLauncher on each get call, from the component that the provider returns at that
 * time.
 */
package unnamed;

public final class HelpLauncherFactory implements Factory2 {
    private final Provider2 provider;

    public HelpLauncherFactory(Provider2 component) {
        this.provider = component;
    }

    public static HelpLauncher create(HelpComponent component) {
        return new HelpLauncher(component);
    }

    @Override
    public final HelpLauncher get() {
        return create((HelpComponent) this.provider.get());
    }
}

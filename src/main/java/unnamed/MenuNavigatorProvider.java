package unnamed;

/** The component graph's provider of the MenuNavigator: hands on what its bound provider gives. */
public final class MenuNavigatorProvider implements Factory2 {
    private final Provider2 provider;

    public MenuNavigatorProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final MenuNavigator get() {
        return (MenuNavigator) provider.get();
    }
}

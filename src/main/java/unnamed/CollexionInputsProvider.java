package unnamed;

/**
 * Creates the collexion's data keys from its reshare settings (the fragment's argument).
 */
public final class CollexionInputsProvider
        implements Factory2
{
    private final Provider2 extensionProvider;
    private final Provider2 settingsProvider;

    public CollexionInputsProvider(Provider2 extensionProvider, Provider2 settingsProvider)
    {
        this.extensionProvider = extensionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final CollexionDataKeys get()
    {
        // The collexion's other inputs are not needed for its data keys; the settings (the
        // fragment's argument) name the collexion.
        extensionProvider.get();

        ReshareSettings item2 = ((ReshareSettingsFragmentFactory) settingsProvider).get();

        return new CollexionDataKeys(item2);
    }
}

package unnamed;

/**
 * Creates an ImageOptionsBase from the extension info and the reshare settings.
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
    public final ImageOptionsBase get()
    {
        // Casts each provider to its concrete type, so any other Provider2 throws
        // ClassCastException here.
        ExtensionInfo item = ((CollexionFragmentInputsProvider) extensionProvider).build();

        ReshareSettings item2 = ((CollexionConfigValuesProvider) settingsProvider).build();

        return new ImageOptionsBase(item, item2);
    }
}

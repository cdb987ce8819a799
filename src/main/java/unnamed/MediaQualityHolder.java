package unnamed;

/**
 * The developer media-quality setting: ActionHandler3 case 7 registers a listener with its
 * settings provider.
 */
public final class MediaQualityHolder {
    public final ListenerRegistry settingsProvider;

    public MediaQualityHolder(ListenerRegistry settingsProvider) {
        this.settingsProvider = settingsProvider;
    }
}

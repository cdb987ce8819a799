package unnamed;

/** The key that the static maps images are asked for with; absent where the build has none. */
public final class StaticMapsKey {
    public final Optional2 apiKey;

    public StaticMapsKey(Optional2 apiKey) {
        this.apiKey = apiKey;
    }
}

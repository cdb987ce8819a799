package unnamed;

/** The key and value types of a map field's entries, with their default values. */
public final class MapEntryMetadata {
    public final ExtensionType keyType;
    public final Object defaultKey;
    public final ExtensionType valueType;
    public final Object defaultValue;

    public MapEntryMetadata(ExtensionType keyType, Object defaultKey, ExtensionType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}

package unnamed;

/** The key and value types of a map field and their defaults, as a message's info names them. */
public final class MapEntryInfo {
  final ExtensionType keyType;
  final Object defaultKey;
  final ExtensionType valueType;
  final Object defaultValue;

  private MapEntryInfo(ExtensionType keyType, Object defaultKey, ExtensionType valueType, Object defaultValue) {
    this.keyType = keyType;
    this.defaultKey = defaultKey;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }

  public static MapEntryInfo create(ExtensionType keyType, Object defaultKey, ExtensionType valueType,
      Object defaultValue) {
    return new MapEntryInfo(keyType, defaultKey, valueType, defaultValue);
  }
}

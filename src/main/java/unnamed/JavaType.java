package unnamed;

/** The Java type that a field of an ExtensionType holds. */
public enum JavaType {
  STRING, ENUM, MESSAGE
}

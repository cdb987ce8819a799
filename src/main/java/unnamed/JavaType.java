package unnamed;

/** The Java type that a field of an ExtensionType holds. */
public enum JavaType {
  INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}

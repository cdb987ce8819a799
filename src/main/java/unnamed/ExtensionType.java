package unnamed;

/** The wire type of an extension field. */
public enum ExtensionType {
  STRING(JavaType.STRING),
  MESSAGE(JavaType.MESSAGE);

  public final JavaType javaType;

  ExtensionType(JavaType javaType) {
    this.javaType = javaType;
  }
}

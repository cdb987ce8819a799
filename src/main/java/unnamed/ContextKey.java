/*
 * Key for an extension field, made of a field number and its ExtensionType, ordered by number.
 */
package unnamed;

public final class ContextKey implements Comparable {
  public final int number;
  public final ExtensionType type;

  public final JavaType getLiteJavaType() {
    return this.type.javaType;
  }

  @Override
  public final int compareTo(Object obj) {
    // Subtracts the numbers, so keys 3 and 7 compare as -4 and the lower number sorts first.
    return this.number - ((ContextKey) obj).number;
  }

  public ContextKey(int i, ExtensionType extensionType) {
    this.number = i;
    this.type = extensionType;
  }
}

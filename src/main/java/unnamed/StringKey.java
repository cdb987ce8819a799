package unnamed;

/**
 * A key made of one string; keys with equal strings are equal.
 */
public final class StringKey {
  private final String value;

  public StringKey(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof StringKey && value.equals(((StringKey) other).value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "StringKey{" + value + "}";
  }
}

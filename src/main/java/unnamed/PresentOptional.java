/*
 * The present case of Optional2: every accessor returns the held value, and or ignores its
 * default.
 */
package unnamed;

/**
 * An Optional2 that holds a value.
 */
final class PresentOptional extends Optional2 {
  private final Object value;

  PresentOptional(Object value) {
    this.value = value;
  }

  @Override
  public boolean isPresent() {
    return true;
  }

  @Override
  public Object get() {
    return value;
  }

  @Override
  public Object or(Object defaultValue) {
    return value;
  }

  @Override
  public Object orNull() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    // Equal only to another PresentOptional holding an equal value, so two of("a") match; hashCode
    // adds the value's hash to a fixed constant to agree with this.
    return other instanceof PresentOptional && value.equals(((PresentOptional) other).value);
  }

  @Override
  public int hashCode() {
    return 0x598df91c + value.hashCode();
  }

  @Override
  public String toString() {
    return "Optional.of(" + value + ")";
  }
}

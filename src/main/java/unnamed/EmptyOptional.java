/*
 * The private constructor leaves INSTANCE as the only object of this class, so every absent value
 * of this type is that same object.
 */
package unnamed;

/**
 * The absent Optional2.
 */
public final class EmptyOptional extends Optional2 {
  public static final EmptyOptional INSTANCE = new EmptyOptional();

  private EmptyOptional() {}

  @Override
  public boolean isPresent() {
    return false;
  }

  @Override
  public Object get() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }

  @Override
  public Object or(Object defaultValue) {
    // Null is refused rather than returned, so or never gives null; orNull is the call that does.
    if (defaultValue == null) {
      throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
    }
    return defaultValue;
  }

  @Override
  public Object orNull() {
    return null;
  }

  @Override
  public String toString() {
    return "Optional.absent()";
  }
}

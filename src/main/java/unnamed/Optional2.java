package unnamed;

/**
 * A value that may be absent. EmptyOptional.INSTANCE is the absent one.
 */
public abstract class Optional2 {
  Optional2() {}

  public static Optional2 of(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return new PresentOptional(value);
  }

  public static Optional2 fromNullable(Object value) {
    return value == null ? EmptyOptional.INSTANCE : new PresentOptional(value);
  }

  public static Optional2 ofNullable(Object value) {
    return fromNullable(value);
  }

  public static Optional2 absent() {
    return EmptyOptional.INSTANCE;
  }

  public abstract boolean isPresent();

  /** The value; asking an absent one is a bug of the caller. */
  public abstract Object get();

  public abstract Object or(Object defaultValue);

  /** The value, or the default when absent; the same as {@link #or}. */
  public Object orElse(Object defaultValue) {
    return or(defaultValue);
  }

  public abstract Object orNull();

  /** The function's result of the value, which must not be null; absent stays absent. */
  public Optional2 transform(Function2 function) {
    return isPresent() ? of(function.apply(get())) : absent();
  }
}

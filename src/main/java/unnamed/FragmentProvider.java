/*
 * Binds one fixed object: get() returns the instance given to of or ofNullable, the same object on
 * every call.
 */
package unnamed;

/**
 * A binding to one instance that is already at hand.
 */
public final class FragmentProvider implements Factory2 {
  public final Object instance;

  private FragmentProvider(Object instance) {
    this.instance = instance;
  }

  public static FragmentProvider of(Object instance) {
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    return new FragmentProvider(instance);
  }

  /**
   * Unlike of, accepts null, so get() may then return null.
   */
  public static FragmentProvider ofNullable(Object instance) {
    return new FragmentProvider(instance);
  }

  @Override
  public Object get() {
    return instance;
  }
}

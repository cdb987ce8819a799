package unnamed;

/**
 * Finds an entry point of the component that an application, activity, fragment or view holds:
 * the component itself, seen through the entry point's interface.
 */
public final class ActivityLookup {
  /** The people service's PeopleSearch method, built once on first use (PeopleServiceImpl). */
  public static volatile MethodDescriptor peopleSearchMethod;

  private ActivityLookup() {}

  public static Object find(Object holder, Class entryPoint) {
    if (!(holder instanceof ComponentHolder)) {
      throw new IllegalStateException(
          "Given component holder " + holder.getClass() + " does not implement ComponentHolder");
    }
    return entryPoint.cast(((ComponentHolder) holder).generatedComponent());
  }

  public static Object get(Object holder, Class entryPoint) {
    return find(holder, entryPoint);
  }

  public static Object getComponent(Object holder, Class componentClass) {
    return find(holder, componentClass);
  }

  /**
   * A flag value whose message no file names (FlagConverters' other proto parsers): handed on as
   * the flag store keeps it, unparsed.
   */
  public static Object resolve(Object value) {
    return value;
  }
}

package unnamed;

/** The key under which ServiceModules binds its placeholder items (NullableItem) to the registry. */
public interface Item3 {
}

package unnamed;

/**
 * Supplies an object on demand through a single get method.
 */
public interface Provider {
    Object get();
}

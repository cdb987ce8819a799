package unnamed;

/**
 * One of the two elements that a PooledEntry pairs with its value.
 */
public interface Element {
}

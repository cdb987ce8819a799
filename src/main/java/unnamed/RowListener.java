package unnamed;

/**
 * Hears taps on a post card's rows.
 */
public interface RowListener {
}

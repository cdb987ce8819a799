package unnamed;

/**
 * The account chooser that a photo menu helper is built with.
 */
public interface AccountChooser {
}

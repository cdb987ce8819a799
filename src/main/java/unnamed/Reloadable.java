/*
 * Declares a single reload method for objects whose content can be loaded again.
 */
package unnamed;

public interface Reloadable {
    void reload();
}

/*
 * Declares a single accessor that returns a title string.
 */
package unnamed;

public interface Labeled2 {
    String getTitle();
}

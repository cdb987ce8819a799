/*
 * Supplies a Source through one method, in the same shape as KeyProvider does for Key.
 */
package unnamed;

public interface SourceProvider {
    Source getSource();
}

/*
 * Callback interface with a single no-argument dismiss operation.
 */
package unnamed;

public interface Dismissible4 {
    void dismiss();
}

/*
 * A single callback interface declaring onDismiss3, with no arguments and no result.
 */
package unnamed;

public interface DismissListener2 {
    void onDismiss3();
}

/*
 * Declares a single method, onDismiss, with no arguments and no result.
 */
package unnamed;

public interface DismissListener3 {
    void onDismiss();
}

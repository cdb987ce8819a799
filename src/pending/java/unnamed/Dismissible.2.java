package unnamed;

/**
 * Implemented by objects that can be dismissed.
 */
public interface Dismissible {
    void dismiss();
}

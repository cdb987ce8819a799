/*
 * Implemented by objects that expose the PlusOneLayout holding their child views.
 */
package unnamed;

public interface HasPlusOneLayout {
    PlusOneLayout getLayout();
}

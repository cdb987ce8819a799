/*
 * Implemented by objects that can hand out their PlusOneButtonController instance.
 */
package unnamed;

public interface HasPlusOneController {
    PlusOneButtonController getController();
}

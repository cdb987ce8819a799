/*
 * Implemented by objects that can hand out their PlusOneCountButton instance.
 */
package unnamed;

public interface HasPlusOneButton {
    PlusOneCountButton getPlusOneCountButton();
}

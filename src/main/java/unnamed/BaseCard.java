/*
 * Abstract Event base for cards that adds no state or behavior of its own.
 */
package unnamed;

public abstract class BaseCard implements Event {
    public BaseCard() {
    }

}

/*
 * Abstract event base whose subclasses supply a text label.
 */
package unnamed;

public abstract class KeyedItem implements Event {
 public KeyedItem() {
 }

 public abstract String getLabel();
}

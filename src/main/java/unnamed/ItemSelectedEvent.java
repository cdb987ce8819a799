/*
 * Event whose payload is one ConfigRecord, read through getSelectedItem.
 */
package unnamed;

public abstract class ItemSelectedEvent implements Event {

    public abstract ConfigRecord getSelectedItem();
}

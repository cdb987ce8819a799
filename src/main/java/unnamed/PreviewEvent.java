/*
 * Link preview change event; create passes a null error, while fetch failures pass the Throwable.
 */
package unnamed;

abstract class PreviewEvent implements Event {
    public PreviewEvent() {
    }

    static PreviewEvent create() {
        return new PreviewEventImpl(null);
    }

    public abstract Throwable getError();
}

/*
 * Abstract event whose create factory returns a new OpenShareboxEventValue on each call.
 */
package unnamed;

public abstract class DialogEvent implements Event {
    public DialogEvent() {
    }

    public static DialogEvent create() {
        return new OpenShareboxEventValue();
    }
}

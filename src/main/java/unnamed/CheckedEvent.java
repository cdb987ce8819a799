package unnamed;

/** A toggle changed: whether it is now checked. */
public interface CheckedEvent extends Event {
    boolean isChecked();
}

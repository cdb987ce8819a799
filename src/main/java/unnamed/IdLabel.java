/*
 * Event pairing an integer id with a label, built only through of.
 */
package unnamed;

public abstract class IdLabel implements Event {

    public abstract int id();

    public abstract String label();

    public static IdLabel of(int id, String label) {
        return new AutoValue_IdLabel(id, label);
    }
}

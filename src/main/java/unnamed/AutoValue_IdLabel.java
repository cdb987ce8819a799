/*
 * Holds an immutable id and a non-null label, and compares, hashes and prints itself by both
 * values.
 */
package unnamed;

/**
 * The value of an {@link IdLabel}: equal when the id and the label are.
 */
final class AutoValue_IdLabel extends IdLabel {
    private final int id;
    private final String label;

    AutoValue_IdLabel(int id, String label) {
        this.id = id;
        // Rejecting a null label here lets equals and hashCode call the label's methods without
        // further checks.
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any IdLabel compares through its accessors, not only this class.
        if (o instanceof IdLabel) {
            IdLabel that = (IdLabel) o;
            return id == that.id() && label.equals(that.label());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields; the int multiplication may wrap, which hashing tolerates.
        return ((id ^ 1000003) * 1000003) ^ label.hashCode();
    }

    @Override
    public String toString() {
        return "IdLabel{id=" + id + ", label=" + label + "}";
    }
}

/*
 * Pairs a non-null name with an integer index, comparing by both and printing as name[index], or
 * as the bare name when the index is -1.
 */
package unnamed;

public final class IndexedName {
    public final String name;
    public final int index;

    public IndexedName(String name, int index) {
        // A null name throws NullPointerException here, so equals can call name.equals without a
        // null check.
        java.util.Objects.requireNonNull(name);
        this.name = name;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (!(o instanceof IndexedName)) {
            return false;
        } else {
            IndexedName that = (IndexedName) o;
            return this.index == that.index && this.name.equals(that.name);
        }
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(name, index);
    }

    @Override
    public final String toString() {
        // For example, ("row", 2) prints row[2] and ("row", -1) prints row.
        return index != -1 ? new StringBuilder(name).append("[").append(index).append("]").toString() : name;
    }
}

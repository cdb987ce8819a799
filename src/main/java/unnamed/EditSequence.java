/*
 * Holds an edit distance and the ordered list of edit steps behind it, with value equality over
 * both. The no-argument constructor leaves editOperations null, so equals, hashCode and toString
 * throw NullPointerException until it is set.
 */
package unnamed;

import java.util.List;

public final class EditSequence {
    private int distance;
    public List editOperations;

    public EditSequence() {
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EditSequence)) {
            return false;
        }
        EditSequence editSequence = (EditSequence) object;
        return this.distance == editSequence.distance &&
                this.editOperations.equals(editSequence.editOperations);
    }

    @Override
    public final int hashCode() {
        // Combines both fields so that equal sequences hash alike, matching equals.
        return ((this.distance ^ 1000003) * 1000003) ^ this.editOperations.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.distance;
        String valueOf = String.valueOf(this.editOperations.toString());
        // The capacity is only a starting size, and the builder grows if the list text is longer.
        StringBuilder sb = new StringBuilder(valueOf.length() + 41);
        sb.append("EditSequence{distance=");
        sb.append(i);
        sb.append(", editOperations=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    public EditSequence(int distance, List list) {
        this.distance = distance;
        this.editOperations = list;
    }
}

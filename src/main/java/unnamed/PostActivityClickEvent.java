/*
 * Value type carrying one non-null gaiaId that doubles as its title; equality, hashing and
 * toString are all derived from that string.
 */
package unnamed;

public final class PostActivityClickEvent extends TitledItem {
    private final String gaiaId;

    public PostActivityClickEvent(String str) {
        // Rejecting null here lets equals, hashCode and toString dereference gaiaId without
        // checks.
        if (str == null) {
            throw new NullPointerException("Null gaiaId");
        }
        this.gaiaId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TitledItem whose title equals this gaiaId counts as equal, not only another
        // PostActivityClickEvent.
        if (obj instanceof TitledItem) {
            return this.gaiaId.equals(((TitledItem) obj).getTitle());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.gaiaId.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String str = this.gaiaId;
        StringBuilder sb = new StringBuilder(str.length() + 42);
        sb.append("PostActivityClickEvent{gaiaId=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final String getTitle() {
        return this.gaiaId;
    }
}

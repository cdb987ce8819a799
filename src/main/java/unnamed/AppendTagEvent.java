/*
 * Immutable event that carries one non-null tag name, with equality and hashing based on that name
 * alone.
 */
package unnamed;

public final class AppendTagEvent extends TagEvent {
    /**
     * A null name throws NullPointerException after the assignment, so no instance is ever
     * returned with a null name.
     */
    public AppendTagEvent(CharSequence tagName) {
        this.tagName = tagName;
        if (tagName == null) {
            throw new NullPointerException("Null tagName");
        }
    }

    private final CharSequence tagName;

    @Override
    public CharSequence getTagName() {
        return tagName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TagEvent subclass, not only AppendTagEvent, when its getTagName() equals
        // this name.
        if (o instanceof TagEvent) {
            TagEvent that = (TagEvent) o;
            return this.tagName.equals(that.getTagName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a name hash of 5 the result is 1000003 ^ 5 = 1000006.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= tagName.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "AppendTagEvent{"
                + "tagName=" + tagName
                + "}";
    }
}

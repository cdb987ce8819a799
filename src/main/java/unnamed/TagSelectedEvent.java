/*
 * Value event that carries the tag a user selected; it is compared and hashed by that tag alone.
 * Construction rejects null. equals matches any TagSuggestionBase whose display info equals the
 * tag, and hashCode reuses a memoized hash when the tag is immutable.
 */
package unnamed;

public final class TagSelectedEvent extends TagSuggestionBase {
    private final PersonRef selectedTag;

    public TagSelectedEvent(PersonRef personRef) {
        if (personRef == null) {
            throw new NullPointerException("Null selectedTag");
        }
        this.selectedTag = personRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any TagSuggestionBase subtype and compares only getDisplayInfo.
        if (obj instanceof TagSuggestionBase) {
            TagSuggestionBase taggerDisplayInfo = (TagSuggestionBase) obj;
            return this.selectedTag.equals(taggerDisplayInfo.getDisplayInfo());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PersonRef person = this.selectedTag;

        int hashCode_;
        // Mutable refs are hashed again on every call. Immutable ones cache their hash in
        // memoizedHashCode, with 0 meaning not yet computed, so a real hash of 0 is computed again
        // each time.
        if (person.isMutable()) {
            hashCode_ = person.computeHashCode();
        } else {
            hashCode_ = person.memoizedHashCode;
            if (hashCode_ == 0) {
                hashCode_ = person.computeHashCode();
                person.memoizedHashCode = hashCode_;
            }
        }

        // XOR with 1000003 folds the single field into the final hash.
        return hashCode_ ^ 1000003;
    }

    @Override
    public final String toString() {
        return "TagSelectedEvent{selectedTag=" + this.selectedTag.toString() + "}";
    }

    @Override
    public final PersonRef getDisplayInfo() {
        return this.selectedTag;
    }
}

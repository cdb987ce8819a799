/*
 * Immutable OtherActionsEvent holding an author name, author id, parent card id and a Profile7
 * moderation element, all required non-null by the constructor. Equality, hashing and toString
 * cover all four, and the element's hash is reused once memoized.
 */
package unnamed;

public final class OtherActionsDialogEvent extends OtherActionsEvent {
    private final String authorId;
    private final String authorName;
    private final String parentCardId;
    private final Profile7 squareMemberModerationElement;

    /**
     * Fields are checked in parameter order, so the first null argument names the exception.
     */
    public OtherActionsDialogEvent(String authorName, String authorId, String parentCardId, Profile7 squareMemberModerationElement) {
        if (authorName == null) {
            throw new NullPointerException("Null authorName");
        }
        this.authorName = authorName;
        if (authorId == null) {
            throw new NullPointerException("Null authorId");
        }
        this.authorId = authorId;
        if (parentCardId == null) {
            throw new NullPointerException("Null parentCardId");
        }
        this.parentCardId = parentCardId;
        if (squareMemberModerationElement == null) {
            throw new NullPointerException("Null squareMemberModerationElement");
        }
        this.squareMemberModerationElement = squareMemberModerationElement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any OtherActionsEvent qualifies and is read through its getters; the element is compared
        // with Profile7's equals.
        if (obj instanceof OtherActionsEvent) {
            OtherActionsEvent otherActionsEvent = (OtherActionsEvent) obj;
            if (this.authorName.equals(otherActionsEvent.getAuthorName()) && this.authorId.equals(otherActionsEvent.getAuthorId()) && this.parentCardId.equals(otherActionsEvent.getParentCardId()) && this.squareMemberModerationElement.equals(otherActionsEvent.getSquareMemberModerationElement())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Java applies multiply before XOR, so this is the usual fold: XOR in a field, multiply by
        // 1000003, repeat; overflow wraps.
        int hash = ((this.authorName.hashCode() ^ 1000003) * 1000003 ^ this.authorId.hashCode()) * 1000003 ^ this.parentCardId.hashCode();
        GeneratedMessage element = this.squareMemberModerationElement;
        int elementHash;
        // Mutable messages are hashed fresh; immutable ones reuse the memoized hash.
        if (element.I()) {
            elementHash = element.computeHashCode();
        } else {
            elementHash = element.memoizedHashCode;
            // Zero marks a hash not yet memoized, so an element whose hash really is 0 is
            // recomputed on every call.
            if (elementHash == 0) {
                elementHash = element.computeHashCode();
                element.memoizedHashCode = elementHash;
            }
        }
        // The element's hash is folded in last, in the same way as the strings.
        return hash * 1000003 ^ elementHash;
    }

    public final String toString() {
        String str = this.authorName;
        String str2 = this.authorId;
        String str3 = this.parentCardId;
        // The element is rendered through its own toString, whose length counts toward the
        // capacity like the other strings.
        String obj = this.squareMemberModerationElement.toString();
        // 148 is only a starting capacity; the fixed text appended below totals 94 characters.
        StringBuilder sb = new StringBuilder(str.length() + 148 + str2.length() + str3.length() + obj.length());
        sb.append("OtherActionsDialogEvent{authorName=");
        sb.append(str);
        sb.append(", authorId=");
        sb.append(str2);
        sb.append(", parentCardId=");
        sb.append(str3);
        sb.append(", squareMemberModerationElement=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final Profile7 getSquareMemberModerationElement() {
        return this.squareMemberModerationElement;
    }

    @Override
    public final String getAuthorId() {
        return this.authorId;
    }

    @Override
    public final String getAuthorName() {
        return this.authorName;
    }

    @Override
    public final String getParentCardId() {
        return this.parentCardId;
    }
}

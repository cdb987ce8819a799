/*
 * Immutable value event carrying the author name and id, square id, post id and wrapper card id
 * for one approve-and-promote action. The constructor rejects any null field, so equals, hashCode
 * and toString can dereference every field without checks.
 */
package unnamed;

final class ApproveAndPromoteDialogEvent extends ApproveAndPromoteEvent {
    private final String authorId;
    private final String authorName;
    private final String postId;
    private final String squareId;
    private final String wrapperCardId;

    /**
     * Parameter order differs from field declaration order, with name before id. Each argument is
     * checked and assigned in turn, so the first null one in parameter order decides which
     * NullPointerException message is thrown.
     */
    public ApproveAndPromoteDialogEvent(String authorName, String authorId, String squareId, String postId, String wrapperCardId) {
        if (authorName == null) {
            throw new NullPointerException("Null authorName");
        }
        this.authorName = authorName;
        if (authorId == null) {
            throw new NullPointerException("Null authorId");
        }
        this.authorId = authorId;
        if (squareId == null) {
            throw new NullPointerException("Null squareId");
        }
        this.squareId = squareId;
        if (postId == null) {
            throw new NullPointerException("Null postId");
        }
        this.postId = postId;
        if (wrapperCardId == null) {
            throw new NullPointerException("Null wrapperCardId");
        }
        this.wrapperCardId = wrapperCardId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ApproveAndPromoteEvent counts, not just this class, and the other side is read
        // through its getters, so a different subclass holding the same five strings compares
        // equal.
        if (obj instanceof ApproveAndPromoteEvent) {
            ApproveAndPromoteEvent approveAndPromoteEvent = (ApproveAndPromoteEvent) obj;
            if (this.authorName.equals(approveAndPromoteEvent.getAuthorName()) && this.authorId.equals(approveAndPromoteEvent.getAuthorId()) && this.squareId.equals(approveAndPromoteEvent.getSquareId()) && this.postId.equals(approveAndPromoteEvent.getPostId()) && this.wrapperCardId.equals(approveAndPromoteEvent.getWrapperCardId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order: XOR in a field, multiply by 1000003, repeat, with
        // wrapperCardId XORed in last; int overflow simply wraps.
        return this.wrapperCardId.hashCode() ^ ((((((((this.authorName.hashCode() ^ 1000003) * 1000003) ^ this.authorId.hashCode()) * 1000003) ^ this.squareId.hashCode()) * 1000003) ^ this.postId.hashCode()) * 1000003);
    }

    public final String toString() {
        String str = this.authorName;
        String str2 = this.authorId;
        String str3 = this.squareId;
        String str4 = this.postId;
        String str5 = this.wrapperCardId;
        // The 149 is only a starting capacity: the fixed text appended below totals 88 characters,
        // so with the five field lengths added the builder never has to grow.
        StringBuilder sb = new StringBuilder(str.length() + 149 + str2.length() + str3.length() + str4.length() + str5.length());
        sb.append("ApproveAndPromoteDialogEvent{authorName=");
        sb.append(str);
        sb.append(", authorId=");
        sb.append(str2);
        sb.append(", squareId=");
        sb.append(str3);
        sb.append(", postId=");
        sb.append(str4);
        sb.append(", wrapperCardId=");
        sb.append(str5);
        sb.append("}");
        return sb.toString();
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
    public final String getPostId() {
        return this.postId;
    }

    @Override
    public final String getSquareId() {
        return this.squareId;
    }

    @Override
    public final String getWrapperCardId() {
        return this.wrapperCardId;
    }
}

/*
 * A value object for a reported post. postId and banRequested are required, and the author, stream
 * and user ids may be null. Equality and hashing use the same five fields, so equal values always
 * hash alike.
 */
package unnamed;

/**
 * The value of a {@link ReportedPost}: equal when all its ids and the ban request are.
 */
final class ReportedPostImpl extends ReportedPost {
    private final String postId;
    private final String streamId;
    private final String authorId;
    private final String userId;
    private final Boolean banRequested;

    /**
     * Null checks run in field order, so a null postId fails before banRequested is checked.
     */
    ReportedPostImpl(String postId, String streamId, String authorId, String userId, Boolean banRequested) {
        if (postId == null) {
            throw new NullPointerException("Null postId");
        }
        this.postId = postId;
        this.streamId = streamId;
        this.authorId = authorId;
        this.userId = userId;
        if (banRequested == null) {
            throw new NullPointerException("Null banRequested");
        }
        this.banRequested = banRequested;
    }

    @Override
    public Boolean isBanRequested() {
        return banRequested;
    }

    @Override
    public String getAuthorId() {
        return authorId;
    }

    @Override
    public String getStreamId() {
        return streamId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getPostId() {
        return postId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReportedPost) {
            ReportedPost that = (ReportedPost) o;
            // Any ReportedPost compares through its getters, not only this class. The required
            // fields use equals directly, and the nullable ones go through Utils.equal.
            return banRequested.equals(that.isBanRequested()) && Utils.equal(authorId, that.getAuthorId())
                    && Utils.equal(streamId, that.getStreamId()) && Utils.equal(userId, that.getUserId())
                    && postId.equals(that.getPostId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is XORed in and then multiplied by 1000003, in a fixed order ending
        // with postId, which is not multiplied. A null field adds 0, so for example a null
        // authorId leaves h only multiplied.
        int h = (banRequested.hashCode() ^ 1000003) * 1000003;
        h = (h ^ (authorId == null ? 0 : authorId.hashCode())) * 1000003;
        h = (h ^ (streamId == null ? 0 : streamId.hashCode())) * 1000003;
        h = (h ^ (userId == null ? 0 : userId.hashCode())) * 1000003;
        return h ^ postId.hashCode();
    }

    @Override
    public String toString() {
        return "ReportedPost{banRequested=" + banRequested + ", authorId=" + authorId + ", streamId="
                + streamId + ", userId=" + userId + ", postId=" + postId + "}";
    }
}

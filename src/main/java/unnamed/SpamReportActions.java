package unnamed;

/**
 * Receives the moderator's report of a post held as spam: its author's name and photo, the stream
 * and post ids, and whether the post is already reported as spam.
 */
public interface SpamReportActions {
    void onReportSpam(String authorName, String authorPhoto, String streamId, String postId,
            boolean reportedAsSpam);
}

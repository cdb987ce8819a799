/*
 * Callback that receives a request to approve one held post.
 */
package unnamed;

public interface ApprovalListener {
    void approvePost(String str, String activityId);
}

package unnamed;

/** The sharebox's actions, as the views of its screen ask for them (bound in the sharebox screen). */
public interface ShareboxCallbacks {
    /** The sharebox's settings for its views (account, preview size), set before its content is made. */
    ShareboxInfo getShareboxInfo();

    /** Whether there is something to post (text or media). */
    boolean canShare();

    /** Posts the content to the chosen audience, unless a post is under way. */
    void onShareClicked();
}

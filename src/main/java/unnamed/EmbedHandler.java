package unnamed;

import android.content.Context;

/** A handler of an embed kind that may build the share task of a post with such an embed. */
public interface EmbedHandler {
    boolean canHandle(Message embed);

    /** The task that shares the post, or null to share it the usual way. */
    Share createShareTask(Context context, ShareAccount account, String comment, Message embed, Acl acl,
            String shareContext);
}

package unnamed;

import android.content.Context;

/**
 * What the sharebox's views need to know of the share: the account it is made for, the activity
 * that it reshares and the square that it is posted to (null for a new post), and the side of a
 * media preview in pixels.
 */
public final class ShareboxInfo {
    public final Context context;
    public final String reshareActivityId;
    public final String accountName;
    public final int accountId;
    public final String squareId;
    public int previewSize;

    public ShareboxInfo(Context context, String reshareActivityId, String accountName, int accountId,
            String squareId) {
        this.context = context;
        this.reshareActivityId = reshareActivityId;
        this.accountName = accountName;
        this.accountId = accountId;
        this.squareId = squareId;
    }
}

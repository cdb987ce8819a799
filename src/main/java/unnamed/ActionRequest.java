package unnamed;

import android.content.Intent;

/**
 * Request record with a fixed type, handler, account name, tag and flags, plus a result action and
 * intent that setResult fills in later.
 */
public final class ActionRequest {
    public final int type;
    public final IconType handler;
    public String resultAction;
    public final String accountName;
    public final String tag;
    public Intent resultIntent;
    public final int flags;

    public ActionRequest(int type, IconType handler, String accountName, String tag, int flags) {
        this.type = type;
        this.handler = handler;
        this.accountName = accountName;
        this.tag = tag;
        this.flags = flags;
    }

    /**
     * Both result fields are overwritten together, so a later call replaces the earlier result
     * entirely.
     */
    public final void setResult(String result, Intent intent) {
        resultAction = result;
        resultIntent = intent;
    }
}

package unnamed;

import android.content.Context;

/**
 * Holds the arguments so the load can run later on whatever thread runs it.
 */
public final class DeferredAccountAction implements Runnable {
    public final Context context;
    public final int accountId;
    public final String photoUrl;
    public final String title;
    public final boolean enabled;

    @Override
    public final void run() {
        // The account's block store marks the person (the gaia id made a person id) blocked or
        // not.
        PeopleBlockStore.forAccount(this.context, this.accountId).setBlockedState(
                AppUtils.toGaiaKey(this.photoUrl), this.title, this.enabled);
    }

    public DeferredAccountAction(Context context, int accountId,
                                 String photoUrl, String title, boolean enabled) {
        this.context = context;
        this.accountId = accountId;
        this.photoUrl = photoUrl;
        this.title = title;
        this.enabled = enabled;
    }
}

package unnamed;

import android.content.Context;

/** Whose profile a comment's profile links open, and in which context: the account of the viewer. */
public final class ProfileTarget {
    public final Context context;
    public final ProfileData accountProvider;

    public ProfileTarget(Context context, ProfileData accountProvider) {
        this.context = context;
        this.accountProvider = accountProvider;
    }
}

package unnamed;

import android.content.Context;

/** The social cast manager of the app's context, bound by SocialCastModule. */
public final class SocialCastManagerImpl implements SocialCastManager {
    public SocialCastManagerImpl(Context context) {
    }
}

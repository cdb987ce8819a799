package unnamed;

import android.content.Context;

/** The developer settings' debug option three (DebugOptionClickListener). */
public final class DebugOptionThreeClickListener extends DebugOptionClickListener {
    public DebugOptionThreeClickListener(Context context, int accountId) {
        super(context, accountId);
    }
}

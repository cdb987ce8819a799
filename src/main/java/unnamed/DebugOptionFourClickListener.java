package unnamed;

import android.content.Context;

/** The developer settings' debug option four (DebugOptionClickListener). */
public final class DebugOptionFourClickListener extends DebugOptionClickListener {
    public DebugOptionFourClickListener(Context context, int accountId) {
        super(context, accountId);
    }
}

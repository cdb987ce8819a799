package unnamed;

import android.content.Context;

/** The developer settings' debug option two (DebugOptionClickListener). */
public final class DebugOptionTwoClickListener extends DebugOptionClickListener {
    public DebugOptionTwoClickListener(Context context, int accountId) {
        super(context, accountId);
    }
}

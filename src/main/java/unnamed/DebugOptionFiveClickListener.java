package unnamed;

import android.content.Context;

/** The developer settings' debug option five (DebugOptionClickListener). */
public final class DebugOptionFiveClickListener extends DebugOptionClickListener {
    public DebugOptionFiveClickListener(Context context, int accountId) {
        super(context, accountId);
    }
}

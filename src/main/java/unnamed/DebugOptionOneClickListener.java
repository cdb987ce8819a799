package unnamed;

import android.content.Context;

/** The developer settings' debug option one (DebugOptionClickListener). */
public final class DebugOptionOneClickListener extends DebugOptionClickListener {
    public DebugOptionOneClickListener(Context context, int accountId) {
        super(context, accountId);
    }
}

package unnamed;

import android.content.Context;

/** Whether the assistive feature cache times come from the flags; off unless a flag turns it on. */
public final class AssistiveFlagGate {
    private AssistiveFlagGate() {
    }

    public static boolean isEnabled(Context context) {
        return false;
    }
}

package unnamed;

import android.content.Intent;

/** What an out-of-box step's intent asks of the step. */
public final class OobIntents {
    private OobIntents() {
    }

    /**
     * Whether the step shows the note on mobile network uploads (the intent's "show_mobile_tos";
     * off when the intent does not ask for it).
     */
    public static boolean shouldShowMobileTos(Intent intent) {
        return intent != null && intent.getBooleanExtra("show_mobile_tos", false);
    }
}

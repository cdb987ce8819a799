package unnamed;

import android.content.Context;
import android.content.Intent;

/** The intents of a square's own screens. */
public final class SquareIntents {
    private SquareIntents() {
    }

    /**
     * The square's stream screen for an account (MaterialSquareActivity, as IntentFactory makes
     * it). The screen takes the square alone: it reads the viewer's member status and the stream
     * within the square itself, so those two are not handed on.
     */
    public static Intent b(Context context, int accountId, String squareId, int memberStatus, String streamId) {
        return new IntentFactory().createSquareIntent(context, accountId, squareId);
    }
}

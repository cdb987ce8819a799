package unnamed;

import android.app.Activity;

/**
 * What a stream fragment asks of the screen that hosts it (HostSquareStreamActivity binds it
 * through CallbackBinding): open a square's stream screen.
 */
public final class StreamActivityCallbacks {
    private final Activity activity;

    public StreamActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    /** Opens the square's stream screen (MaterialSquareActivity) for the account. */
    public void openSquare(int accountId, String squareId) {
        activity.startActivity(SquareIntents.b(activity, accountId, squareId, 0, null));
    }
}

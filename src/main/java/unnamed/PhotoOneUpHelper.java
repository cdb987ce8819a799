package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the one-up view of a screen's photo for a result, and hands the result back to the
 * screen (as RESULT_OK with the picked photo) when the one-up view returns one.
 */
public final class PhotoOneUpHelper implements Attachable {
    /** The request code of the one-up views this helper opens. */
    public static final int REQUEST_ONE_UP = 3;

    private final Activity activity;

    public PhotoOneUpHelper(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }

    public void openOneUp(Intent oneUpIntent) {
        activity.startActivityForResult(oneUpIntent, REQUEST_ONE_UP);
    }

    /** Passes a one-up view's pick on as the screen's result; returns whether it was one. */
    public boolean onOneUpResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_ONE_UP || resultCode != Activity.RESULT_OK) {
            return false;
        }
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
        return true;
    }
}

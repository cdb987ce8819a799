package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/** Starts the activities that the app hands intents to. */
public final class IntentLauncher {
    private static final String TAG = "IntentLauncher";

    private IntentLauncher() {
    }

    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Starts the intent with the given start options (may be null). */
    public static void launchWithState(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    /** Starts the intent when an activity on the device takes it; tells whether one did. */
    public static boolean startIfResolvable(Activity activity, Intent intent) {
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    /** Starts the intent; an intent that no activity takes is logged and dropped. */
    public static void startIntent(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity for " + intent, e);
        }
    }

    /**
     * Opens the mail app with a message to the address. The viewer's account is given (by id and
     * name); the mail app picks the sender itself.
     */
    public static void sendEmail(Activity activity, String accountId, String accountName, String address) {
        startIntent(activity, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null)));
    }

    /**
     * Opens a chat with the person (by gaia id) in the chat app, for the viewer's account; the
     * host app's id goes along so that the chat app knows where the request came from.
     */
    public static void startNativeChat(Activity activity, String accountName, String gaiaId, int hostApplicationId) {
        java.util.ArrayList<String> participants = new java.util.ArrayList<>();
        participants.add(gaiaId);
        Intent intent = new Intent("com.google.android.apps.dynamite.startdm")
                .putExtra("account_name", accountName)
                .putStringArrayListExtra("participant_gaia_ids", participants)
                .putExtra("host_application_id", hostApplicationId);
        startIntent(activity, intent);
    }

    /** Opens the dialer with the number filled in. */
    public static void dialNumber(Activity activity, String number) {
        startIntent(activity, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
    }
}

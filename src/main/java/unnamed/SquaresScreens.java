/*
 * Starts two screens from any context. Each intent carries the account id of the activity that the
 * context wraps, or -1 when no activity is found.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.google.android.apps.plus.squares.lists.recommended.MaterialRecommendedSquaresActivity;

/**
 * The screens that the profile's communities section opens, for the account of the screen that
 * shows it: the recommended communities, and the communities home.
 */
final class SquaresScreens {
    private SquaresScreens() {
    }

    static int accountId(Context context) {
        // Unwraps base contexts until it reaches an activity or a context that is not a wrapper.
        // For example, a theme wrapper around an activity is unwrapped once, while the application
        // context ends the loop and yields -1.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).getIntent().getIntExtra("account_id", -1) : -1;
    }

    static void openRecommended(Context context) {
        Intent intent = new Intent(context, MaterialRecommendedSquaresActivity.class);
        intent.putExtra("account_id", accountId(context));
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    static void openHome(Context context) {
        // The home screen is named by a class string and given the squares destination id, so it
        // opens at that destination.
        context.startActivity(new Intent().setClassName(context, "com.google.android.apps.plus.home.TikTokHomeActivity")
                .putExtra("account_id", accountId(context))
                .putExtra("tiktok_destination_id", Destination.SQUARES.id)
                .putExtra("started_from_plus", true));
    }
}

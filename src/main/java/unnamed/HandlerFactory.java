package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

/**
 * Turns a link that the app is asked to open into the intent of its screen (an IntentFactory3 of
 * the app's link handlers; SquareModules adds kind 6): kind 6 takes the links of a square
 * (.../communities/ID, any path after it) to the square's stream screen. A link that a kind does
 * not take gives null.
 */
public final class HandlerFactory implements IntentFactory3 {
    private final Context context;
    private final int kind;

    public HandlerFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(int accountId, Uri uri, Bundle extras) {
        if (kind != 6 || uri == null) {
            return null;
        }
        List<String> segments = uri.getPathSegments();
        int index = segments.indexOf("communities");
        if (index < 0 || index + 1 >= segments.size()) {
            return null;
        }
        String squareId = segments.get(index + 1);
        if (squareId.isEmpty() || "recommended".equals(squareId) || "create".equals(squareId)) {
            return null;
        }
        return SquareIntents.b(context, accountId, squareId, 3, "");
    }
}

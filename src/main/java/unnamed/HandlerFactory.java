package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.plus.collexions.stream.CollexionActivity;

import java.util.List;

/**
 * Turns a link that the app is asked to open into the intent of its screen (an IntentFactory3 of
 * the app's link handlers; SquareModules adds kind 6): kind 6 takes the links of a square
 * (.../communities/ID, any path after it) to the square's stream screen. A link that a kind does
 * not take gives null. Kind 7 (CollexionComponents) takes a collexion's links
 * (.../collection/ID) to the collexion's stream screen.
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
        if (kind == 7 && uri != null) {
            return createCollexionIntent(accountId, uri);
        }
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

    /** Kind 7: a collexion's link (.../collection/ID) opens the collexion's stream screen. */
    private Intent createCollexionIntent(int accountId, Uri uri) {
        List<String> segments = uri.getPathSegments();
        int index = segments.indexOf("collection");
        if (index < 0 || index + 1 >= segments.size() || "create".equals(segments.get(index + 1))) {
            return null;
        }
        MessageBuilder builder = ReshareSettings.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ReshareSettings arguments = (ReshareSettings) builder.instance;
        arguments.version |= 1;
        arguments.name = segments.get(index + 1);
        Intent intent = new Intent(context, CollexionActivity.class);
        SquareUtils.putAccountId(accountId, intent);
        SquareUtils.putCollexionStreamArguments((ReshareSettings) builder.build(), intent);
        intent.setAction(Intent.ACTION_VIEW);
        return intent;
    }
}

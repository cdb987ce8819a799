package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * Makes the intents of a square's pages (SquarePostIntentFactory is the app's one): its banner
 * photo's crop, its group page, and its members list at one member or for several.
 */
public interface FeedHandler {
    Intent a(int accountId, BannerPhoto bannerPhoto);

    Intent b(int accountId, String squareId);

    Intent c(int accountId, String squareId, String memberId);

    Intent d(int accountId, String squareId, List memberIds);
}

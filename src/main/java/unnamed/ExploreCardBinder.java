package unnamed;

import android.content.Context;

/**
 * Binds a card of the explore page: its context (for the card's resources, as ImageLoadCallback
 * uses it) and the logger that its clicks are logged with (ExploreClickListener kind 0).
 */
public final class ExploreCardBinder {
   public final Context context;
   public final InviteResult clickLogger;

   public ExploreCardBinder(Context context, InviteResult clickLogger) {
      this.context = context;
      this.clickLogger = clickLogger;
   }
}

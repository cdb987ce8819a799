/*
 * Contract for building Android Intents from a context, an account id and a query string, through
 * four separate entry points.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentFactoryApi {
   Intent getPostIntent(Context context, int accountId, String query);
   Intent getProfileIntent(Context context, int accountId, String query);
   Intent getPhotoIntent(Context context, int accountId, String query);
   Intent getEventIntent(Context context, int accountId, String query);
}

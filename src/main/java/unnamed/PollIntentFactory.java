/*
 * Builds an Intent from a context, an int and a string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface PollIntentFactory {
    Intent createIntent(Context context, int i, String s);
}

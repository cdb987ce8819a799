package unnamed;

import android.content.Intent;

/**
 * Told, where one is bound to the sharebox's activity, that a post was shared (CallbackDispatcher
 * case 13).
 */
public interface ShareCompletionListener {
    void onShareComplete(Intent result);
}

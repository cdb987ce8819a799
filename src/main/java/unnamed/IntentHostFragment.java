package unnamed;

import android.content.Intent;

/**
 * A fragment that opens the intents its preferences hand it (SearchHistoryActionListener, ids
 * other than 0 and 1): started as {@link Fragment#startActivityWithCheck} starts them.
 */
public abstract class IntentHostFragment extends BaseFragment {
    public void handleIntent(Intent intent) {
        startActivityWithCheck(intent);
    }
}

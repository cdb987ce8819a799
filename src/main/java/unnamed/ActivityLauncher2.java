/*
 * Callback that launches from a parent activity, given an account name and two more strings.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLauncher2 {
    void launch(Activity parent, String accountName, String viewUrl, String sharedDataUrl);
}

package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.apps.plus.util.HelpUrl;

/**
 * A request to show help (HelpMenuController's help item): the account that it is for, if any;
 * show opens the help center's page in a browser.
 */
public final class HelpRequest {
    public String accountName;
    /** The activity's status, as its StatusProvider gives it when the request is made. */
    public boolean status;

    public void show(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, HelpUrl.getHelpUrl(activity, null));
        if (accountName != null) {
            intent.putExtra("account_name", accountName);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.no_browser_found, Toast.LENGTH_SHORT).show();
        }
    }
}

package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The app's help settings: the help page is the "/support" page of the site that the registry's
 * UrlPolicy names (the stand-in server on this machine), shown in the default theme.
 */
public final class AppHelpComponent implements HelpComponent {
    private final Context context;

    public AppHelpComponent(Context context) {
        this.context = context;
    }

    @Override
    public Uri getPrimaryAccount() {
        return Uri.parse(StringUtils.buildUrl(context, "/support"));
    }

    @Override
    public Object getSecondaryAccount() {
        return null;
    }
}

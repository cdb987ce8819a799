package unnamed;

import android.net.Uri;

/**
 * What HelpLauncher takes from the app when it opens help: the help page to open in a browser when
 * the help service cannot take the request, and the theme of the help screen (null for the default
 * theme).
 */
public interface HelpComponent {
    Uri getPrimaryAccount();

    Object getSecondaryAccount();
}

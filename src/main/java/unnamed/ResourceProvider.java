/*
 * Supplies a label, an icon resource id and a context-built TabsSession.
 */
package unnamed;

import android.content.Context;
import androidx.browser.customtabs.TabsSession;

public interface ResourceProvider {
    TabsSession createIcon(Context context);

    String getLabel();

    int getIconRes();
}

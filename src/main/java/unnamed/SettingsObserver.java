/*
 * Content observer that calls refresh on its GlobalSettingsFlag whenever the watched setting
 * changes. The callback runs on the handler passed to the constructor.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

final class SettingsObserver extends ContentObserver {

    final GlobalSettingsFlag owner;

    public SettingsObserver(GlobalSettingsFlag owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        this.owner.refresh();
    }

}   // Class

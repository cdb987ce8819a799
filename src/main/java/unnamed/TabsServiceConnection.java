package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.browser.customtabs.TabsHandle;
import androidx.browser.customtabs.TabsService;

/**
 * The connection to a browser's Custom Tabs service: hands the bound service to the callback as a
 * client, and tells it when the service goes away.
 */
public final class TabsServiceConnection implements ServiceConnection {
    public Context appContext;
    private final ServiceConnectionCallback callback;

    public TabsServiceConnection(ServiceConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        callback.onServiceConnected(new TabsHandle(new TabsService(name), name));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        callback.unbindService();
    }
}

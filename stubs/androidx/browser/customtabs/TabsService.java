// Stand-in for the Custom Tabs service of a browser, as androidx.browser's customtabs client binds
// it (not fetched). The service lives in the browser and is reached through its binder, whose
// protocol this build does not have, so this stand-in keeps the bound component and answers
// locally: a session opens, warm-up and prefetch are hints that change nothing, and the service
// tells no version (getInfo gives null), so callers leave the version features off. A tab itself
// opens with a plain VIEW Intent to the browser's package.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class TabsService {
    public final ComponentName componentName;

    public TabsService(ComponentName componentName) {
        this.componentName = componentName;
    }

    public boolean newSession(SessionCallbackStub callback) throws RemoteException {
        return callback != null;
    }

    public void prepare() throws RemoteException {
    }

    public Bundle getInfo() throws RemoteException {
        return null;
    }

    public boolean prefetchUrls(SessionCallbackStub callback, List<Bundle> urls) {
        return false;
    }
}

// Stand-in for a Custom Tabs session (androidx.browser's CustomTabsSession, not fetched): the
// service, the session's callback binder and the browser's component. Prefetch hands the URLs on
// to the service (see TabsService).
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.os.Bundle;

import java.util.List;

public final class TabsSession {
    public final TabsService service;
    public final SessionCallbackStub binder;
    public final ComponentName componentName;

    public TabsSession(TabsService service, SessionCallbackStub binder, ComponentName componentName) {
        this.service = service;
        this.binder = binder;
        this.componentName = componentName;
    }

    /** Tells the browser of the URLs that may open next, each in a Bundle. */
    public boolean prefetchUrls(List<Bundle> urls) {
        return service.prefetchUrls(binder, urls);
    }
}

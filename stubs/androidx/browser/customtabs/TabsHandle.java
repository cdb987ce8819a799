// Stand-in for the client of a bound Custom Tabs service (androidx.browser's CustomTabsClient, not
// fetched): the service (see TabsService) and the browser's component that it was bound from.
package androidx.browser.customtabs;

import android.content.ComponentName;

public final class TabsHandle {
    public final TabsService payload;
    public final ComponentName componentName;

    public TabsHandle(TabsService payload, ComponentName componentName) {
        this.payload = payload;
        this.componentName = componentName;
    }
}

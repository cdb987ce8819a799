// Stand-in for the Android support library's AccessibilityNodeInfoCompat (not fetched), under the
// name the decompiled files give it: a holder of the platform node info that a delegate fills.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setScrollable(boolean scrollable) {
        info.setScrollable(scrollable);
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }
}

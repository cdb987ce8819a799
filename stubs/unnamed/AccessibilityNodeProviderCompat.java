// Stand-in for the Android support library's AccessibilityNodeProviderCompat (not fetched), under
// the name the decompiled files give it: a holder of the platform node provider.
package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityNodeProviderCompat {
    public final AccessibilityNodeProvider provider;

    public AccessibilityNodeProviderCompat(AccessibilityNodeProvider provider) {
        this.provider = provider;
    }
}

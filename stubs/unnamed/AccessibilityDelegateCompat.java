// Stand-in for the Android support library's AccessibilityDelegateCompat (not fetched), under the
// name the decompiled files give it. The platform delegate `bridge` hands each call to these
// methods; each default does what a view does with no delegate.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Every default method calls one shared View.AccessibilityDelegate, and the bridge wraps or
 * unwraps node info and providers on the way.
 */
public class AccessibilityDelegateCompat {
    private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();

    /** The platform delegate that forwards to this one. */
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            return AccessibilityDelegateCompat.this.dispatchPopulateAccessibilityEvent(host, event);
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat.this.onInitializeAccessibilityEvent(host, event);
        }

        // Unlike androidx, whose bridge also sets heading, pane title, state description and the
        // view's registered actions around this call, this one only wraps the info.
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            AccessibilityDelegateCompat.this.onInitializeAccessibilityNodeInfo(host,
                    new AccessibilityNodeInfoCompat(info));
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat.this.onPopulateAccessibilityEvent(host, event);
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
                AccessibilityEvent event) {
            return AccessibilityDelegateCompat.this.onRequestSendAccessibilityEvent(host, child, event);
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            AccessibilityDelegateCompat.this.sendAccessibilityEvent(host, eventType);
        }

        @Override
        public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat.this.sendAccessibilityEventUnchecked(host, event);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return AccessibilityDelegateCompat.this.performAccessibilityAction(host, action, args);
        }

        @Override
        public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
            AccessibilityNodeProviderCompat provider =
                    AccessibilityDelegateCompat.this.getAccessibilityNodeProvider(host);
            return provider == null ? null : provider.provider;
        }
    };

    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider = DEFAULT.getAccessibilityNodeProvider(host);
        return provider == null ? null : new AccessibilityNodeProviderCompat(provider);
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        DEFAULT.onInitializeAccessibilityNodeInfo(host, info.info);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT.onPopulateAccessibilityEvent(host, event);
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        DEFAULT.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        DEFAULT.sendAccessibilityEventUnchecked(host, event);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return DEFAULT.dispatchPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
            AccessibilityEvent event) {
        return DEFAULT.onRequestSendAccessibilityEvent(host, child, event);
    }

    /**
     * Unlike androidx, which first runs actions registered on the view and clickable-span clicks,
     * this goes straight to the platform default.
     */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return DEFAULT.performAccessibilityAction(host, action, args);
    }
}

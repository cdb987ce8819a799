// Stand-in for the callback binder of a Custom Tabs session (androidx.browser, not fetched): the
// binder that names the session in the Intent of a tab ("android.support.customtabs.extra.SESSION")
// and holds the app's callback object.
package androidx.browser.customtabs;

import android.os.Binder;

public final class SessionCallbackStub extends Binder {
    public final Object callback;

    public SessionCallbackStub(Object callback) {
        this.callback = callback;
    }
}

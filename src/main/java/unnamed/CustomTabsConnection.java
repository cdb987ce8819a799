/*
 * Finds a browser package that offers the custom-tabs service, binds to that service and lazily
 * creates one tab session from it. The constructor picks the package once per process into a
 * shared static cache, then binds; onServiceConnected later stores the service handle and reads
 * its version. createIcon returns the cached session, creates it from the stored handle, or, while
 * no handle has arrived, re-binds and returns null. unbindService resets handle, session and
 * version together.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.browser.customtabs.SessionCallbackStub;
import androidx.browser.customtabs.TabsService;
import androidx.browser.customtabs.TabsSession;
import androidx.browser.customtabs.TabsHandle;

public final class CustomTabsConnection implements ResourceProvider, ServiceConnectionCallback {
    /**
     * The controller adds ORIGIN_PRIMARY to the sharing options it logs after every launch.
     */
    public static final ActionSpec ORIGIN_PRIMARY;
    public static final ActionSpec ORIGIN_SECONDARY;

    static {
        TimeUnit.MINUTES.toMillis(5L);
        ORIGIN_PRIMARY = new ActionSpec(ConstantsGroupX.PRIMARY_ORIGIN);
        ORIGIN_SECONDARY = new ActionSpec(ConstantsGroupX.SECONDARY_ORIGIN);
    }

    /**
     * Created at most once per connection and reused until unbindService clears it.
     */
    private TabsSession customTabsSession;
    private String packageName;
    /**
     * Set only by onServiceConnected; null means not yet connected or already reset.
     */
    private TabsHandle session;
    private TabsServiceConnection serviceConnection;
    /**
     * Stays 0 until the service reports a version.
     */
    private int serviceVersion;

    public CustomTabsConnection(final Context context) {
        // The search runs only while the cache is null; a null result is also stored as null, so
        // each new instance searches again.
        if (CustomTabsPackages.cachedPackageName == null) {
            String defaultPackage = null;
            final PackageManager packageManager = context.getPackageManager();
            // One generic web VIEW intent yields both the default handler and the full list of
            // handlers.
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
            final ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
            if (resolveActivity != null) {
                defaultPackage = resolveActivity.activityInfo.packageName;
            }
            // Keeps only packages that also answer the custom-tabs service action.
            final List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
            final ArrayList list = new ArrayList<Object>();
            for (final ResolveInfo resolveInfo : queryIntentActivities) {
                final Intent intent2 = new Intent();
                intent2.setAction("android.support.customtabs.action.CustomTabsService");
                intent2.setPackage(resolveInfo.activityInfo.packageName);
                if (packageManager.resolveService(intent2, 0) != null) {
                    list.add(resolveInfo.activityInfo.packageName);
                }
            }
            // No candidate leaves the cache null, one candidate is taken as is, and several go
            // through the preference rules below.
            if (list.isEmpty()) {
                CustomTabsPackages.cachedPackageName = null;
            }
            else if (list.size() == 1) {
                CustomTabsPackages.cachedPackageName = (String) list.get(0);
            }
            else {
                // The default browser is preferred unless some handler declares data authorities and paths.
                boolean hasSpecializedHandlers = false;
                if (!TextUtils.isEmpty(defaultPackage)) {
                    try {
                        final List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 64);
                        if (handlers != null && handlers.size() != 0) {
                            for (final ResolveInfo handler : handlers) {
                                final IntentFilter filter = handler.filter;
                                if (filter != null && filter.countDataAuthorities() != 0
                                        && filter.countDataPaths() != 0 && handler.activityInfo != null) {
                                    hasSpecializedHandlers = true;
                                    break;
                                }
                            }
                        }
                    }
                    catch (RuntimeException ex) {
                        // The failure is only logged; hasSpecializedHandlers stays false, so the
                        // default package can still win.
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                    }
                }
                // For example, a default package that is in the list with no specialized handler
                // is chosen; otherwise the first match from the fixed list of package names wins,
                // and with no match the cache stays null and nothing is bound.
                if (!TextUtils.isEmpty(defaultPackage) && !hasSpecializedHandlers && list.contains(defaultPackage)) {
                    CustomTabsPackages.cachedPackageName = defaultPackage;
                }
                else if (list.contains("com.android.chrome")) {
                    CustomTabsPackages.cachedPackageName = "com.android.chrome";
                }
                else if (list.contains("com.chrome.beta")) {
                    CustomTabsPackages.cachedPackageName = "com.chrome.beta";
                }
                else if (list.contains("com.chrome.dev")) {
                    CustomTabsPackages.cachedPackageName = "com.chrome.dev";
                }
                else if (list.contains("com.google.android.apps.chrome")) {
                    CustomTabsPackages.cachedPackageName = "com.google.android.apps.chrome";
                }
            }
        }
        this.packageName = CustomTabsPackages.cachedPackageName;
        SystemClock.elapsedRealtime();
        this.bindService(context);
    }

    public static void warmUp(final Context context, final LoggableEvent loggableEvent) {
        ActivityUtil.execute(new PendingNavigation(context, loggableEvent, 9));
    }

    private void bindService(final Context context) {
        // With no package there is nothing to bind and all state stays as it is.
        if (this.packageName != null) {
            if (this.serviceConnection != null) {
                // An earlier connection is unbound first, so re-binding never leaves two
                // connections registered.
                context.getApplicationContext().unbindService(this.serviceConnection);
            }
            this.serviceConnection = new TabsServiceConnection(this);
            final Context applicationContext = context.getApplicationContext();
            final String packageName = this.packageName;
            final TabsServiceConnection serviceConnection = this.serviceConnection;
            // The connection holds the application context, not the caller's.
            serviceConnection.appContext = applicationContext.getApplicationContext();
            final Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            // A refused bind forgets the package for this instance and resets state, so later
            // createIcon calls reach bindService and return at once.
            if (!applicationContext.bindService(intent, serviceConnection, 33)) {
                this.packageName = null;
                this.unbindService();
            }
        }
    }

    @Override
    public TabsSession createIcon(final Context context) {
        if (this.customTabsSession == null) {
            if (this.session == null) {
                // Before the service connects this only starts a bind and returns null; callers
                // must handle null and try again later.
                this.bindService(context);
            }
            else {
                final TabsHandle session = this.session;
                final SessionCallbackStub callback = new SessionCallbackStub(new ContextStats(context));
                boolean created = false;
                try {
                    created = session.payload.newSession(callback);
                }
                catch (RemoteException ex) {}
                this.customTabsSession = created
                        ? new TabsSession(session.payload, callback, session.componentName)
                        : null;
            }
        }
        return this.customTabsSession;
    }

    @Override
    public void onServiceConnected(final TabsHandle session) {
        this.session = session;
        try {
            // prepare() and getInfo() are attempted independently; a failure in either is ignored.
            session.payload.prepare();
        }
        catch (RemoteException ex) {}
        Bundle info = null;
        try {
            info = this.session.payload.getInfo();
        }
        catch (RemoteException ex2) {}
        // Without an info bundle the version keeps its previous value; a bundle missing the key
        // yields 0.
        if (info != null) {
            this.serviceVersion = info.getInt("version");
        }
    }

    @Override
    public int getIconRes() {
        // Read by the controller and by BackgroundTask as the service version for feature checks.
        return this.serviceVersion;
    }

    @Override
    public String getLabel() {
        // Null when no package was found or the bind was refused.
        return this.packageName;
    }

    @Override
    public void unbindService() {
        // Only in-memory state is reset; packageName and serviceConnection are kept, so a later
        // bindService can unbind the old connection.
        this.session = null;
        this.customTabsSession = null;
        this.serviceVersion = 0;
    }
}

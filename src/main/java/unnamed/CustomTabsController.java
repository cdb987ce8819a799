/*
 * Opens links in a browser custom tab and prefetches recently seen URLs, gated on the provider
 * having found a browser package and on the user setting. onCreate starts loading two icons, and
 * onStart copies the provider's package presence and version into flags. setTitle queues URLs that
 * BackgroundTask code 0 sends to the session as one prefetch batch two seconds after the first
 * one. addItem builds and launches the tab intent for a URI and returns false when tabs are off or
 * an installed app can handle the URI.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.plus.customtabs.impl.CustomTabsShareButtonReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.browser.customtabs.TabsSession;
import androidx.browser.customtabs.BrowserTabIntent;

public final class CustomTabsController implements ContentSink, Attachable, StartListener, SaveStateListener {
    private static final Bundle referrerExtras;
    private static final Uri PLUS_REFERRER_URI;
    /**
     * Delay between the first queued URL and the prefetch of the whole batch.
     */
    private static final long SHARE_DELAY_MS;

    static {
        PLUS_REFERRER_URI = Uri.parse("https://plus.url.google.com/mobileapp");
        referrerExtras = new Bundle(1);
        SHARE_DELAY_MS = TimeUnit.SECONDS.toMillis(2L);
    }

    public final Context context;
    public final Activity activity;
    private final CustomTabsSettings settings;
    public final ResourceProvider customTabsProvider;
    private final String lastUrl;
    private AsyncValue secondaryIcon;
    private boolean isSessionEnabled;
    private boolean hasExtendedSupport;
    /**
     * Waiting URLs without duplicates; shared with BackgroundTask, which reads and clears it.
     */
    public final List pendingUrls;
    private boolean shouldShowShare;
    /**
     * Created once and reused for every delayed prefetch.
     */
    private Runnable pendingShareTask;
    private AsyncValue shareIcon;

    public CustomTabsController(final Context context, final Activity activity, final ComponentRegistrar3 componentRegistry3, final ResourceProvider customTabsProvider) {
        this.lastUrl = "";
        CustomTabsController.referrerExtras.putParcelable("android.intent.extra.REFERRER", CustomTabsController.PLUS_REFERRER_URI);
        this.pendingUrls = new ArrayList();
        this.context = context;
        this.activity = activity;
        this.customTabsProvider = customTabsProvider;
        // May be null; isRunning then treats tabs as enabled.
        this.settings = ComponentRegistry.getOptional(context, CustomTabsSettings.class);
        componentRegistry3.register(this);
    }

    @Override
    public boolean addItem(final String shareTarget, final int itemId, final Uri uri) {
        if (!this.isRunning()) {
            return false;
        }
        // A URI some installed app can handle is left alone and no tab is opened.
        if (!NativeAppResolver.findHandlers(this.activity, uri).isEmpty()) {
            return false;
        }
        // The session may be null before the service connects; it is passed on as is.
        final TabsSession session = this.customTabsProvider.createIcon(this.activity);
        final StyledAttributes styledAttributes = new StyledAttributes(session);
        final Resources resources = this.activity.getResources();
        styledAttributes.showTitle();
        styledAttributes.setToolbarColor(resources.getColor(2131102351));
        // shareIcon and secondaryIcon are created in onCreate, so addItem must not run before it.
        styledAttributes.setCloseButtonIcon((Bitmap)this.shareIcon.get());
        styledAttributes.setThemedContext(this.activity);
        if (shareTarget != null) {
            int flags;
            // The flag value depends on whether the SDK level is 23 or higher; the share action is
            // added only when a PendingIntent comes back.
            if (Build.VERSION.SDK_INT >= 23) {
                flags = 201326592;
            }
            else {
                flags = 134217728;
            }
            final Activity activity = this.activity;
            final Intent shareIntent = CustomTabsShareButtonReceiver.createShareIntent(activity, itemId, shareTarget);
            final PendingIntent shareAction = PendingIntents.getBroadcast(activity, 0, shareIntent, flags);
            if (shareAction != null) {
                styledAttributes.addActionButton((Bitmap)this.secondaryIcon.get(), resources.getString(2132019792), shareAction);
            }
        }
        final BrowserTabIntent tabsHandle = styledAttributes.build();
        // isRunning already required a package name to exist at the last onStart.
        tabsHandle.payload.setPackage(this.customTabsProvider.getLabel());
        final int sdkInt = Build.VERSION.SDK_INT;
        final Intent component = new Intent().setComponent(new ComponentName(this.activity, "com.google.android.apps.plus.home.TikTokHomeActivity"));
        int trustedFlags;
        if (sdkInt >= 23) {
            trustedFlags = 67108864;
        }
        else {
            trustedFlags = 0;
        }
        tabsHandle.payload.putExtra("trusted_application_code_extra", PendingIntents.getActivity(this.activity.getApplicationContext(), component, trustedFlags));
        tabsHandle.payload.putExtra("android.intent.extra.REFERRER", CustomTabsController.PLUS_REFERRER_URI);
        tabsHandle.payload.putExtra("com.android.browser.application_id", this.activity.getPackageName());
        final StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(uri.getScheme())) {
            sb.append("http://");
        }
        tabsHandle.launch(this.activity, Uri.parse(sb.append(uri).toString()));
        final Context applicationContext = this.activity.getApplicationContext();
        final SharingOptions sharingOptions = new SharingOptions();
        sharingOptions.add(CustomTabsConnection.ORIGIN_PRIMARY);
        // After launching, an event tagged ORIGIN_PRIMARY is handed to warmUp.
        CustomTabsConnection.warmUp(applicationContext, new LogEvent(-1, sharingOptions));
        return true;
    }

    @Override
    public boolean isRunning() {
        if (!this.isSessionEnabled) {
            return false;
        }
        // With no settings component the user switch cannot turn tabs off.
        if (this.settings == null) {
            return true;
        }
        return this.settings.isUserEnabled();
    }

    @Override
    public void onStart() {
        // Refreshed on each start, since the service may have connected in the meantime; before it
        // does the version is 0, so both version flags stay false.
        this.isSessionEnabled = (this.customTabsProvider.getLabel() != null);
        final int iconRes = this.customTabsProvider.getIconRes();
        // Version 3 or higher enables URL queuing in setTitle.
        this.shouldShowShare = (iconRes >= 3);
        this.hasExtendedSupport = (iconRes >= 5);
    }

    @Override
    public void setTitle(final String lastUrl) {
        // A URL is queued only if it is non-empty, tabs are running and a session exists.
        if (TextUtils.isEmpty(lastUrl) || lastUrl.equals(this.lastUrl)) {
            return;
        }
        if (!this.isRunning()) {
            return;
        }
        if (this.customTabsProvider.createIcon(this.activity) == null) {
            return;
        }
        if (this.shouldShowShare && !this.pendingUrls.contains(lastUrl)) {
            this.pendingUrls.add(lastUrl);
            // Only the URL that brings the list to size 1 schedules the task; later ones join that
            // batch until it is cleared. For example a, b and c within two seconds give one task
            // that prefetches c, b, a.
            if (this.pendingUrls.size() == 1) {
                if (this.pendingShareTask == null) {
                    this.pendingShareTask = new BackgroundTask(this, 0);
                }
                ActivityUtil.postMainDelayed(this.pendingShareTask, CustomTabsController.SHARE_DELAY_MS);
            }
        }
    }

    @Override
    public boolean isReady() {
        return this.isSessionEnabled;
    }

    @Override
    public boolean isEmpty2() {
        // Reports the version-5 flag set in onStart.
        return this.hasExtendedSupport;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // Both icons start loading here, before addItem can read them.
        this.secondaryIcon = AsyncValue.create(new ResourceSupplier(this, 2), 20);
        this.shareIcon = AsyncValue.create(new ResourceSupplier(this, 3), 20);
    }
}

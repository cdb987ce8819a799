/*
 * Application object that builds the app's shared services once at startup and hands them out
 * through getters; any component reaches it through get(Context). onCreate builds them in
 * dependency order: the network manager and database model come before the network loader and
 * draft model that take them. It also serves the uploader's CloudSync callbacks, creating the
 * photos updater lazily, and answers one custom system-service name with the analytics model. The
 * selected account and Gaia id are read from preferences held by the model.
 */
package com.google.android.apps.plusone.app;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Debug;
import android.preference.PreferenceManager;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.analytics.AnalyticsModel;
import com.google.android.apps.plus.network.UserAgent;
import com.google.android.apps.photos.util.ImageLoaderUtil;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.DatabaseBackedModel;
import com.google.android.apps.plusone.model.DraftModel;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.net.NetworkManager;
import com.google.android.apps.plusone.net.NetworkModelLoader;
import com.google.android.apps.plusone.photos.model.PhotosMemoryBackedModel;
import com.google.android.apps.plusone.photos.model.PhotosModel;
import com.google.android.apps.plusone.photos.net.GphotosUpdaterImpl;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.uploader.GphotosUpdater;
import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.PrefsEditor;
import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;

import java.lang.reflect.Method;
import java.util.Locale;

public class PlusOneApplication extends Application implements CloudSync {

    private NetworkManager mNetworkManager;
    private CloudSyncGlobals mCloudSyncGlobals;
    private DraftModel mDraftModel;
    private ModelLoader mModelLoader;
    private Model mModel;
    private PhotosModel mPhotosModel;
    private LocationManager mLocationManager;
    private GphotosUpdater mGphotosUpdater;
    private com.google.android.apps.plusone.model.AnalyticsModel mOldAnalyticsModel;
    private AnalyticsModel mAnalyticsModel;

    private String mUserAgent;

    @Override
    public void onCreate() {
        // Runs before super.onCreate so that StrictMode covers everything the application sets up
        // afterwards.
        enableStrictModeWhenDebugging();

        super.onCreate();

        // Turns off HTTP keep-alive for the whole process, affecting every HttpURLConnection
        // opened afterwards.
        System.setProperty("http.keepAlive", "false");

        mCloudSyncGlobals = new CloudSyncGlobals(this);
        mCloudSyncGlobals.onCreate();

        // Initialize the global User-Agent string
        mUserAgent = UserAgent.from(this);

        mNetworkManager = new NetworkManager(this);
        mModel = new DatabaseBackedModel(getApplicationContext());
        Locale locale = getResources().getConfiguration().locale;
        // Needs mNetworkManager and mModel already built, so these lines keep this order; the
        // locale passed is the one current at creation.
        mModelLoader = new NetworkModelLoader(this, mNetworkManager, mModel,
                getContentResolver(), locale);
        mDraftModel = new DraftModel(this, mModel);
        mPhotosModel = new PhotosMemoryBackedModel(getApplicationContext());
        mLocationManager =  new LocationManager(getApplicationContext());

        ImageLoaderUtil.init(getApplicationContext());

        mOldAnalyticsModel = new com.google.android.apps.plusone.model.AnalyticsModel(this);
        mAnalyticsModel = new AnalyticsModel(this);
    }

    @Override
    public void onTerminate() {
        // Releases cloud sync and image loader state before the superclass call.
        mCloudSyncGlobals.onTerminate();
        ImageLoaderUtil.terminate(getApplicationContext());
        super.onTerminate();
    }

    public NetworkManager getNetworkManager() {
        return mNetworkManager;
    }

    public Model getModel() {
        return mModel;
    }

    public DraftModel getDraftModel() {
        return mDraftModel;
    }

    public ModelLoader getModelLoader() {
        return mModelLoader;
    }

    public PhotosModel getPhotosModel() {
        return mPhotosModel;
    }

    public LocationManager getLocationManager() {
        return mLocationManager;
    }

    public String getAuthToken() {
        Account account = getSelectedAccount();
        // Null when no account is selected; otherwise asks Accounts for a token for the webupdates
        // service.
        return (account == null)
                ? null : Accounts.getServiceToken(account, this, "webupdates");
    }

    public Account getSelectedAccount() {
        String name = mModel.getPreference("selectedAccountName");
        return Accounts.getAccountByName(name, this);
    }

    public long getUserGaiaId() {
        long myGaiaId = 0;
        try {
            String gaiaIdPref = mModel.getPreference("myGaiaId");
            // Long.parseLong throws NumberFormatException on null as well as on bad text, so a
            // missing preference also yields 0.
            myGaiaId = Long.parseLong(gaiaIdPref);
        } catch (NumberFormatException e) {
            Log.w("Invalid Gaia ID stored in preferences");
        }
        return myGaiaId;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public static PlusOneApplication get(Context context) {
        // Casts the application context, so it requires this class to be the app's Application.
        return (PlusOneApplication)context.getApplicationContext();
    }

    public com.google.android.apps.plusone.model.AnalyticsModel getAnalyticsModel() {
        return mOldAnalyticsModel;
    }

    public void setAnalyticsUpdateTimestamp(long utcMsec) {
        // commit writes the value synchronously before returning.
        getApplicationSettings().edit().putLong("analyticsUpdateTimestamp", utcMsec).commit();
    }

    public long getAnalyticsUpdateTimestamp() {
        // A result of 0 means no timestamp has been stored yet.
        return getApplicationSettings().getLong("analyticsUpdateTimestamp", 0);
    }

    private SharedPreferences getApplicationSettings() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    // Implementation of CloudSync methods.

    @Override
    public void onCloudSyncInitialize() {
        SharedPreferences prefs = getCloudSyncGlobals().getPrefs();

        // Disable auto-upload by default for Photos
        if (!prefs.contains(PrefKey.ENABLE_MEDIA_DETECTOR.name())) {
            // Writes only when the key is absent, so a value already chosen is kept.
            PrefsEditor.create(prefs).putBoolean(PrefKey.ENABLE_MEDIA_DETECTOR.name(), false)
                    .apply();
        }

        Log.d("onCloudSyncInitialize: ENABLE_MEDIA_DETECTOR="
                + PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(prefs));
    }

    @Override
    public String getAuthority() {
        return getString(R.string.uploader_authority);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public GphotosUpdater getGphotosUpdater() {
        // Built on first request with the model loader and default preferences, then reused.
        if (mGphotosUpdater == null) {
            mGphotosUpdater = new GphotosUpdaterImpl(
                    this, getModelLoader(), getApplicationSettings());
        }
        return mGphotosUpdater;
    }

    @Override
    public CloudSyncGlobals getCloudSyncGlobals() {
        return mCloudSyncGlobals;
    }

    @Override
    public Object getSystemService(String name) {
        // Serves mAnalyticsModel for this custom name; every other name goes to the platform.
        return "com.google.circles.analytics".equals(name) ? mAnalyticsModel
                : super.getSystemService(name);
    }

    private boolean enableStrictModeWhenDebugging() {
        boolean enabled = false;
        if (Debug.isDebuggerConnected()) {
            try {
                // Reflectively turn on StrictMode while a debugger is attached.
                Class<?> strictMode = Class.forName("android.os.StrictMode");
                // Looking the class up by name avoids a direct reference to StrictMode; any
                // failure, including the class being absent, leaves StrictMode off.
                Method enableDefaults = strictMode.getMethod("enableDefaults");
                enableDefaults.invoke(null);
                enabled = true;
            } catch (Throwable e) {
                // ignore
            }
        }
        Log.d("StrictMode=" + enabled);
        return enabled;
    }
}

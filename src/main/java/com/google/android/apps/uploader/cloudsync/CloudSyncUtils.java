/*
 * Static helpers for device-dependent request data: a User-Agent built from package and Build
 * fields, one cached HTTP client per Context that sends it, a distribution channel read once per
 * Context from a settings provider, a comma-free platform id, and the locale and network country.
 * The two maps are caches filled on first request, and resetHttpClients shuts down and empties the
 * client cache. setCountry switches both country getters to fixed values for the rest of the
 * process.
 */
package com.google.android.apps.uploader.cloudsync;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.http.client.HttpClient;

public class CloudSyncUtils {
    private static final String ORGANIC_DISTRIBUTION_CHANNEL = "organic";
    /**
     * Nine placeholders in three groups: package/version, then brand/device/model/build id, then
     * SDK/release/incremental, giving a shape like "pkg/1.0; brand/device/model/id;
     * sdk/release/incr".
     */
    public static final String FMT_USER_AGENT = "%s/%s; %s/%s/%s/%s; %s/%s/%s";

    /**
     * One client per Context. Reads and writes happen only inside the synchronized getHttpClient
     * and resetHttpClients.
     */
    private static final Map<Context, HttpClient> httpClients = new HashMap<Context, HttpClient>(1);
    /**
     * Filled lazily by getDistributionChannel. The fallback value is cached too, so the provider
     * is queried at most once per Context.
     */
    private static Map<Context, String> distributionChannels = new HashMap<Context, String>(1);

    /**
     * Once setCountry runs, both country getters return the stored values instead of device
     * values. Nothing here sets this flag back to false.
     */
    private static boolean phoneCountryMocked = false;
    private static String localeCountry;
    private static String networkCountry;

    public static String getUserAgent(Context context) {
        String userAgent = null;
        PackageInfo pi;

        try {
            pi = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure becomes an unchecked exception, so callers never handle
            // NameNotFoundException.
            throw new IllegalStateException("getPackageInfo failed for com.google.android.apps.uploader");
        }

        userAgent = String.format(
                FMT_USER_AGENT,
                /* app version info */
                pi.packageName, pi.versionName,

                /* hardware info */
                Build.BRAND,
                Build.DEVICE,
                Build.MODEL,
                Build.ID,

                /* SDK build info */
                Build.VERSION.SDK,
                Build.VERSION.RELEASE,
                Build.VERSION.INCREMENTAL
        );

        return userAgent;
    }

    /**
     * The first call for a Context builds the User-Agent and the client; later calls return the
     * cached instance.
     */
    public static synchronized HttpClient getHttpClient(Context context) {
        HttpClient httpClient = httpClients.get(context);

        if (httpClient == null) {
            String userAgent = getUserAgent(context);
            httpClient = HttpClientFactory.newHttpClient(userAgent);
            httpClients.put(context, httpClient);
        }

        return httpClient;
    }

    /**
     * Shuts down and discards all cached HTTP clients.
     */
    public static synchronized void resetHttpClients() {
        for (HttpClient client : httpClients.values()) {
            // Shutting down each connection manager releases pooled connections before the map is
            // cleared. The next getHttpClient call then builds a fresh client.
            client.getConnectionManager().shutdown();
        }
        httpClients.clear();
    }

    public static String getDistributionChannel(Context context) {
        String distributionChannel = distributionChannels.get(context);

        // The value stays "organic" when the cursor is null, has no row, lacks the value column,
        // or holds an empty string.
        if (distributionChannel == null) {
            distributionChannel = ORGANIC_DISTRIBUTION_CHANNEL;
            Cursor cursor = context.getContentResolver().query(
                    Uri.parse("content://com.google.settings/partner"),
                    new String[] { "value" }, "name='client_id'", null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int colIdx = cursor.getColumnIndex("value");
                if (colIdx != -1) {
                    distributionChannel = cursor.getString(colIdx);
                    if (TextUtils.isEmpty(distributionChannel)) {
                        distributionChannel = ORGANIC_DISTRIBUTION_CHANNEL;
                    }
                }
            }
            // The cursor is closed whether or not a row was read.
            if (cursor != null) {
                cursor.close();
            }
            Log.v("MediaUploader", "Distribution channel " + distributionChannel);

            distributionChannels.put(context, distributionChannel);
        }

        return distributionChannel;
    }

    public static String getPlatformId() {
        String platformId = String.format("[%s][%s]", Build.MODEL, Build.FINGERPRINT);
        // Commas become hyphens, for example "[M][a,b]" becomes "[M][a-b]".
        platformId = platformId.replaceAll(",", "-"); // Remove commas.
        return platformId;
    }

    public static void setCountry(String lc, String nc) {
        phoneCountryMocked = true;
        localeCountry = lc;
        networkCountry = nc;
    }

    public static String getLocaleCountry() {
        if (phoneCountryMocked) {
            return localeCountry;
        }
        final Locale locale = Locale.getDefault();
        return locale.getCountry();
    }

    public static String getNetworkCountry(Context context) {
        String c;
        if(phoneCountryMocked) {
            c = networkCountry;
        } else {
            TelephonyManager telephony =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // Without a telephony service the network country is null rather than an empty string.
            if (telephony == null) {
                c = null;
            } else {
                c = telephony.getNetworkCountryIso();
            }
        }
        return c;
    }
}

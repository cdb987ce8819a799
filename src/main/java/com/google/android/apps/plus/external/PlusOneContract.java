/*
 * Builds the identity and address data passed around by the +1 platform API. generateApiaryApiInfo
 * pairs this app's key, client id, package and signing digest with the same details for the
 * calling app. It reads the caller's details either from intent extras or from URI query
 * parameters. uriFromIntent and generatePlusOneUri write the same three parameters into a content
 * URI. getContainerUrl and getCallingPackageAnalytics prefer the source info when one is attached.
 * getCertificate supplies the digests as lowercase SHA-1 hex, falling back to "0".
 */
package com.google.android.apps.plus.external;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.util.EsLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Contract for the Platform Content API.
 */
public final class PlusOneContract {

    /**
     * Constants for the Content provider.
     */
    public static final class Content {

        /**
         * Possible values of the "state" column. They are boxed Integers, so compare them with
         * equals rather than ==.
         */
        public static final Integer STATE_ANONYMOUS = -1;
        public static final Integer STATE_NOTPLUSONED = 0;
        public static final Integer STATE_PLUSONED = 1;

        /**
         * Array positions double as column indexes, so "state" sits at index 2 and "token" at
         * index 3.
         */
        public static final String[] COLUMNS = new String[] {
                "uri",
                "count",
                "state",
                "token"

        };

        private Content() {
        }
    }

    /**
     * Intent variant: the caller's key, client id and API version come from the three platform
     * extras. One apiVersion is shared by both infos built here.
     */
    public static ApiaryApiInfo generateApiaryApiInfo(Context context, Intent intent,
            String apiKey, String clientId, String caller) {
        // Build apiary API info.
        String clientPackageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        String clientSignature = getCertificate(clientPackageName, packageManager);
        // caller is a package name; an unknown package yields "0" from getCertificate rather than
        // an exception.
        String targetSignature = getCertificate(caller, packageManager);
        String callerApiKey = intent
                .getStringExtra("com.google.circles.platform.intent.extra.APIKEY");
        String callerClientId = intent
                .getStringExtra("com.google.circles.platform.intent.extra.CLIENTID");
        String apiVersion = intent
                .getStringExtra("com.google.circles.platform.intent.extra.APIVERSION");
        // Included the apiary information of the app that is starting this activity
        ApiaryApiInfo srcApiaryApiInfo = new ApiaryApiInfo(callerApiKey, callerClientId,
                caller, targetSignature, apiVersion);
        // The result describes this app, with the caller's info attached as its source, which the
        // helpers below prefer.
        return new ApiaryApiInfo(apiKey, clientId,
                clientPackageName, clientSignature, apiVersion, srcApiaryApiInfo);
    }

    /**
     * URI variant, reading apiKey, clientId and apiVersion from the query parameters that
     * uriFromIntent writes; Uri.getQueryParameter gives null for an absent one.
     */
    public static ApiaryApiInfo generateApiaryApiInfo(Context context, Uri uri,
            String apiKey, String clientId, String caller) {
        // Build apiary API info.
        String clientPackageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        String clientSignature = getCertificate(clientPackageName, packageManager);
        String targetSignature = getCertificate(caller, packageManager);
        String callerApiKey = uri.getQueryParameter("apiKey");
        String callerClientId = uri.getQueryParameter("clientId");
        String apiVersion = uri.getQueryParameter("apiVersion");
        // Included the apiary information of the app that is starting this activity
        ApiaryApiInfo srcApiaryApiInfo = new ApiaryApiInfo(callerApiKey, callerClientId,
                caller, targetSignature, apiVersion);
        return new ApiaryApiInfo(apiKey, clientId,
                clientPackageName, clientSignature, apiVersion, srcApiaryApiInfo);
    }

    public static Uri uriFromIntent(Intent intent) {
        // Construct the query URL
        String baseUri = "content://com.google.android.apps.plus.content.ApiProvider/plusone";
        return Uri.parse(baseUri).buildUpon()
                .appendQueryParameter("apiKey",
                        intent.getStringExtra("com.google.circles.platform.intent.extra.APIKEY"))
                .appendQueryParameter("apiVersion",
                        intent.getStringExtra("com.google.circles.platform.intent.extra.APIVERSION"))
                .appendQueryParameter("clientId",
                        intent.getStringExtra("com.google.circles.platform.intent.extra.CLIENTID"))
                .build();
    }

    /**
     * The +1 address for the calling app of the info (its source), with the same query
     * parameters that uriFromIntent writes; the info's own values stand in when it has no source.
     */
    public static Uri generatePlusOneUri(ApiaryApiInfo apiInfo) {
        ApiaryApiInfo caller = apiInfo.getSourceInfo() != null ? apiInfo.getSourceInfo() : apiInfo;
        return Uri.parse("content://com.google.android.apps.plus.content.ApiProvider/plusone")
                .buildUpon()
                .appendQueryParameter("apiKey", caller.getApiKey())
                .appendQueryParameter("apiVersion", caller.getSdkVersion())
                .appendQueryParameter("clientId", caller.getClientId())
                .build();
    }

    /**
     * The calling app of the info (its source, else the info itself) as an app URL,
     * "android-app://" and its package name.
     */
    public static String getContainerUrl(ApiaryApiInfo apiInfo) {
        ApiaryApiInfo caller = apiInfo.getSourceInfo() != null ? apiInfo.getSourceInfo() : apiInfo;
        return "android-app://" + caller.getPackageName();
    }

    /**
     * The analytics extras that name the calling app of the info: its package name under
     * "calling_package".
     */
    public static Map<String, String> getCallingPackageAnalytics(ApiaryApiInfo apiInfo) {
        ApiaryApiInfo caller = apiInfo.getSourceInfo() != null ? apiInfo.getSourceInfo() : apiInfo;
        // A new map is built on each call, so callers may add their own entries to it.
        Map<String, String> extras = new HashMap<String, String>();
        extras.put("calling_package", caller.getPackageName());
        return extras;
    }

    /**
     * Hashes the raw certificate bytes with SHA-1, turning a 20-byte digest into 40 hex
     * characters. It throws NoSuchAlgorithmException when SHA1 is unavailable.
     */
    private static String signatureDigest(Signature sig) throws NoSuchAlgorithmException {
        byte[] signature = sig.toByteArray();
        MessageDigest md = MessageDigest.getInstance("SHA1");
        if (md != null) {
            byte[] digest = md.digest(signature);
            if (digest != null) {
                return toHex(digest);
            }
        }
        return null;
    }

    /**
     * Formats each byte with %02x, which uses the unsigned value: 0x0f gives "0f" and -1 gives
     * "ff". Every byte therefore takes exactly two characters.
     */
    private static String toHex(byte[] bytes) {
        StringBuffer buf = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            buf.append(String.format("%02x", bytes[i]));
        }
        return buf.toString();
    }

    /**
     * Returns the SHA-1 hex of the package's first signing certificate. It returns "0" when the
     * package is not found, has no signatures or cannot be digested.
     */
    public static String getCertificate(String callingPackage,
            PackageManager packageManager) {
        String clientSignature = null;
        try {
            PackageInfo info = packageManager.getPackageInfo(callingPackage,
                    PackageManager.GET_SIGNATURES);
            // Only the first signature counts, so a package with several signers is identified by
            // that one alone.
            if (info.signatures != null && info.signatures.length > 0) {
                try {
                    clientSignature = PlusOneContract.signatureDigest(info.signatures[0]);
                } catch (NoSuchAlgorithmException e) {
                    if (EsLog.isLoggable(DEPRECATED_TAG, Log.WARN)) {
                        Log.w(DEPRECATED_TAG, "Unable to compute digest, returning zeros");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // The "0" fallback means the returned string is never null, whichever step failed.
        if (clientSignature == null) {
            clientSignature = "0";
        }
        return clientSignature;
    }

    /**
     * Log tag checked by getCertificate before it logs a digest failure.
     */
    private static final String DEPRECATED_TAG = "PlusOneContract";

    private PlusOneContract() {
    }
}

/*
 * Serves read-only content for an ad's +1 state and for a cached cookie token, routing each URI
 * through a matcher built from the provider's authority. query takes the account from the URI or
 * falls back to the default account, then builds an AdsClient for it. It passes the results to the
 * static ad and token helpers, which build one-row MatrixCursors (token's cursor may be empty).
 * For token lookups, the cookie value and its expiry time are cached in default shared preferences
 * per account name, so the network is used only when nothing is cached or the cached expiry has
 * passed. insert, update and delete change nothing.
 */
package com.google.android.apps.circles.platform.content;

import android.accounts.Account;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.platform.data.AdsClient;
import com.google.android.apps.circles.platform.provider.PlatformContract;

import java.util.Date;

import org.apache.http.cookie.Cookie;

public class PlatformProvider extends ContentProvider {
    private static final String TAG = "PlatformProvider";
    /**
     * With the account name appended, these prefixes form per-account preference keys, for example
     * "drt:" plus the name for the cached value.
     */
    private static final String DORITOS_EXPIRY_KEY_PREFIX = "drt_expiry:";
    /**
     * Prepended to the raw cookie value so the stored and returned token reads as a name=value
     * pair.
     */
    private static final String DORITOS_RESULT_PREFIX = "_drt_=";
    private static final String DORITOS_KEY_PREFIX = "drt:";

    /**
     * Codes returned by mMatcher.match; an unmatched URI yields NO_MATCH (-1) and falls through
     * every switch below.
     */
    private static final int ADS = 1;
    private static final int AD_ID = 2;
    private static final int TOKEN = 3;
    
    private UriMatcher mMatcher;

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        mMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        mMatcher.addURI(info.authority, "ads", ADS);
        mMatcher.addURI(info.authority, "ads/*", AD_ID);
        mMatcher.addURI(info.authority, "token", TOKEN);
    }
    
    @Override
    public boolean onCreate() {
        return true;
    }
    
    @Override
    public String getType(Uri uri) {
        // Unmatched URIs fall out of the switch and return null.
        switch (mMatcher.match(uri)) {
            case ADS: {
                return PlatformContract.Ads.CONTENT_TYPE;
            }
    
            case AD_ID: {
                return PlatformContract.Ads.CONTENT_ITEM_TYPE;
            }

            case TOKEN: {
                return PlatformContract.Tokens.CONTENT_ITEM_TYPE;
            }
        }
        
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        
        // Stays null for the ADS route, an unmatched URI, or a missing account or context, so
        // callers must handle a null cursor.
        Cursor cursor = null;
        Context context = getContext();
        Account account = PlatformContract.getAccount(uri);
        if (account == null) {
            account = Accounts.getDefaultAccount(context);
        }
        
        if (account != null && context != null) {
            AdsClient adsClient = new AdsClient(account, context);
            switch(mMatcher.match(uri)) {
                case ADS:
                    break;
                case AD_ID:
                    String shareToken = uri.getLastPathSegment();
                    // hasPlusOnedAd makes a blocking network request on the calling thread and
                    // yields false when the lookup fails.
                    boolean hasPlusoned = adsClient.hasPlusOnedAd(shareToken);
                    cursor = ad(projection, shareToken, hasPlusoned);
                    break;
                case TOKEN:
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String doritosKey = DORITOS_KEY_PREFIX + account.name;
                    String doritosResult = preferences.getString(doritosKey, null);
                    
                    String doritosExpiryKey = DORITOS_EXPIRY_KEY_PREFIX + account.name;
                    // A missing expiry reads as 0, the epoch, which is always in the past, so a
                    // value with no stored expiry counts as stale.
                    Long doritosExpirationDate = preferences.getLong(doritosExpiryKey, 0L);
                    
                    // Fetch a fresh cookie when none is cached or the cached one has expired
                    if (doritosResult == null || new Date(doritosExpirationDate).before(new Date())) {
                        Cookie doritosCookie = adsClient.getDoritosCookie();
                        // When no cookie comes back the result becomes null and the cached entries
                        // are left as they were.
                        doritosResult = doritosCookie != null
                                ? DORITOS_RESULT_PREFIX + doritosCookie.getValue() : null;
                        SharedPreferences.Editor editor = preferences.edit();
                        // Only a cookie with a non-empty value and an expiry date is cached; a
                        // cookie without an expiry is still returned but is fetched again on every
                        // query, and commit writes synchronously.
                        if (doritosCookie != null && !TextUtils.isEmpty(doritosResult)
                                && doritosCookie.getExpiryDate() != null) {
                            editor.putString(doritosKey, doritosResult);
                            editor.putLong(doritosExpiryKey, doritosCookie.getExpiryDate().getTime());
                            editor.commit();
                        }
                    }
                    
                    // A null or empty result produces a cursor with the column names and no rows.
                    cursor = token(projection, doritosResult);
                    break;
            }
        } else {
            Log.e(TAG, "Account not found");
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }


    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
    
    /**
     * Builds one row filled in projection order; any column other than _id or has_plus1 throws, so
     * a caller's projection may contain only those two names.
     */
    private static Cursor ad(String[] projection, String shareToken, boolean hasPlusOne) {
        if (projection == null) {
            projection = new String[] {"_id", "has_plus1"};
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        MatrixCursor.RowBuilder row = cursor.newRow();
        for (String column : projection) {
            if ("_id".equals(column)) {
                // The id comes from the share token's String hash, so the same token always gets
                // the same id; a hash of -42 becomes 42.
                long baseId = Math.abs(shareToken.hashCode());
                row.add(baseId);
            } else if ("has_plus1".equals(column)) {
                row.add(hasPlusOne ? 1 : 0);
            } else {
                throw new SQLiteException("Column does not exist: " + column);
            }
        }
        return cursor;
    }
    
    /**
     * Defaults to the single drt column; the token fills the first column of the row and any
     * further columns stay null.
     */
    private static Cursor token(String[] projection, String doritos) {
        if (projection == null) {
            projection = new String[] {"drt"};
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        if (!TextUtils.isEmpty(doritos)) {
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(doritos);
        }
        return cursor;
    }
}

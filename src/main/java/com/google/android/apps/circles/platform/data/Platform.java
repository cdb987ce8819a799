/*
 * Facade for one account that bundles the account's People and an AdsClient, handed out through
 * Accounts.getSingletonForAccount, which uses CREATOR to build instances. It also keeps a local
 * record of reported apps. reportAbuse sends the report and appends the source to a
 * space-separated string in default shared preferences. The static isAppMarkedAsAbusive reads that
 * string back, so it needs no instance or account.
 */
package com.google.android.apps.circles.platform.data;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.People;
import com.google.android.apps.circles.people.Person;

import java.util.StringTokenizer;

public class Platform {
    private static final String TAG = "PlusOnePlatform";
    
    /**
     * One key in the default preferences, so the list is shared by every account on the device.
     */
    public static final String ABUSE_LIST = 
        "platformAbuseList";  // Reported apps are stored space separated
                              // in a single shared preference.
                              
    private static final Accounts.SingletonCreator<Platform> CREATOR = 
        new Accounts.SingletonCreator<Platform>() {
            @Override
            public Platform createInstance(Account account, Context context) {
                return new Platform(account, context);
            }
        };

    private final Context mContext;
    private final Account mAccount;
    private final People mPeople;
    private final AdsClient mAdsClient;
        
    public Platform(Account account, Context context) {
        mAccount = account;
        mContext = context;
        mPeople = People.getInstance(mAccount, mContext);
        mAdsClient = new AdsClient(mAccount, context);
    }

    
    public static Platform getInstanceForAccount(Account account, Context context) {
        return Accounts.getSingletonForAccount(account, context, CREATOR);
    }
    
    public Person getUser() {
        return mPeople.getUser();
    }
    
    public AdsClient getAdsClient() {
        return mAdsClient;
    }
    
    /**
     * The source is recorded locally even when the server request fails, since AdsClient only logs
     * the failure; each report appends again, so repeated reports duplicate the source in the
     * list.
     */
    public void reportAbuse(String source, String target) {
        mAdsClient.reportAbuse(source, target);
        SharedPreferences preferences = 
                PreferenceManager.getDefaultSharedPreferences(mContext);
           String spaceSeparatedAbuseList = 
               preferences.getString(Platform.ABUSE_LIST, "");
           // Starting from an empty list this gives " a"; the leading space is harmless because
           // reading splits on whitespace.
           spaceSeparatedAbuseList = spaceSeparatedAbuseList + " " + source;
           
           SharedPreferences.Editor editor = 
                PreferenceManager.getDefaultSharedPreferences(mContext).edit();
           editor.putString(Platform.ABUSE_LIST, spaceSeparatedAbuseList);
           editor.commit();
    }
    
    public static boolean isAppMarkedAsAbusive(String source, Context context) {
        boolean isAbusive = false;
        SharedPreferences preferences = 
            PreferenceManager.getDefaultSharedPreferences(context);
       String spaceSeparatedAbuseList = 
           preferences.getString(Platform.ABUSE_LIST, "");
       // StringTokenizer splits on whitespace and skips empty tokens, so " a b" yields a and b,
       // and only an exact token match marks the source.
       StringTokenizer st = new StringTokenizer(spaceSeparatedAbuseList);
       while (st.hasMoreTokens()){
           String app = st.nextToken();
           if (app.equals(source)) {
               isAbusive = true;
               break;
           }
       }
       return isAbusive;
    }
}

/*
 * Wraps a PlatformWebUpdatesClient for one account to send protocol-buffer requests about ads:
 * creating and deleting a public +1, reading +1 state and counts, fetching a cookie, and reporting
 * abuse. hasPlusOnedAd, undoPlusoneAd and getAdInfo each start with getPlusOneForAd, so every one
 * of them makes its own GET_PLUS_ONE request. IOExceptions are caught and logged rather than
 * thrown, so callers see false, an empty map, null, or simply no effect.
 */
package com.google.android.apps.circles.platform.data;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import com.google.android.apps.circles.platform.network.PlatformWebUpdatesClient;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.cookie.Cookie;

/**
 * A helper class to make Plus One requests.
 */
public class AdsClient {
    private static final String TAG = "Ads";
    /**
     * Serialises getPlusOneForAd calls on one instance so only one GET_PLUS_ONE request runs at a
     * time and the two fields below are written together.
     */
    private Object mPlusOneResponseLock = new Object();
    /**
     * Last successful GET_PLUS_ONE response; a failed request leaves the previous value in place.
     */
    private Network.GetPlusOneResponse mPlusOneResponse;
    private final PlatformWebUpdatesClient mClient;
    
    /**
     * Share token that the last stored response belongs to.
     */
    private String mShareToken;


    public AdsClient(Account account, Context context) {
        // Each AdsClient owns its own network client bound to the account passed in.
        mClient = new PlatformWebUpdatesClient(context, account);
    }
    
    /**
     * Sends a public Plus One for the given ad to the server.
     */
    public void plusoneAd(String shareToken) {
        try {
            Network.CreatePlusOneRequest.Builder request = Network.CreatePlusOneRequest.newBuilder();
            request.setType(Network.CreatePlusOneRequest.ObjectType.AD);
            request.setId(shareToken);

            Data.Audience.Builder audience = Data.Audience.newBuilder();
            audience.setPublic(true);
            request.setAudience(audience.build());

            Network.CreatePlusOneResponse response = (Network.CreatePlusOneResponse) mClient.executeRequest(
                    Network.Request.Type.CREATE_PLUS_ONE, request.build(),
                    Network.CreatePlusOneResponse.newBuilder());

            // A reply without +1 data is treated as a failure, but it is only logged and the
            // caller is not told.
            if (response == null || !response.hasPlusoneData()) {
                Log.e(TAG, "Failed to send +1 for ad " + shareToken);
            }
        } catch (IOException e) {
            Log.e(TAG, "Exception caught when making ad request: " + e.getMessage());
        }
    }

    /**
     * Deleting needs the server's +1 id, so the +1 is looked up first; if that lookup fails or
     * carries no +1 data, no delete request is sent.
     */
    public void undoPlusoneAd(String shareToken) {
        try {
            Network.GetPlusOneResponse plusOneResponse = getPlusOneForAd(shareToken);
            if (plusOneResponse != null && plusOneResponse.hasPlusoneData()) {
                Network.DeletePlusOneRequest.Builder request = Network.DeletePlusOneRequest.newBuilder();
                request.setPlusoneId(plusOneResponse.getPlusoneData().getPlusoneId());
                mClient.executeRequest(Network.Request.Type.DELETE_PLUS_ONE, request.build(),
                        Network.DeletePlusOneResponse.newBuilder());
                
            } else {
                Log.e(TAG, "Failed to get ad info");
            }            
        } catch (IOException e) {
            Log.e(TAG, "Exception caught when making ad request: " + e.getMessage());
        }
    }

    
    /**
     * Returns false on any failure, so "not +1'd" and "could not find out" look the same to
     * callers.
     */
    public boolean hasPlusOnedAd(String shareToken) {
        boolean hasPlusOned = false;
        
        Network.GetPlusOneResponse plusOneResponse = getPlusOneForAd(shareToken);
        if (plusOneResponse != null && plusOneResponse.hasPlusoneData()) {
            hasPlusOned = plusOneResponse.getPlusoneData().getPlusonedByViewer();
            
        } else {
            Log.e(TAG, "Failed to get ad info");
        }
        
        return hasPlusOned;
    }
    
    private Network.GetPlusOneResponse getPlusOneForAd(String shareToken) {
        synchronized (mPlusOneResponseLock) {
           // Remains null when the request throws, which the callers treat the same as a reply
           // without +1 data.
           Network.GetPlusOneResponse response = null;
           try {
               Network.GetPlusOneRequest.Builder request =
                       Network.GetPlusOneRequest.newBuilder();
               request.setId(shareToken);
               // First names and person ids are requested so that getAdInfo can map people to
               // names.
               request.setReturnFirstName(true);
               request.setReturnGaiaId(true);
               request.setType(Network.CreatePlusOneRequest.ObjectType.AD);
               mPlusOneResponse = (Network.GetPlusOneResponse) mClient.executeRequest(Network.Request.Type.GET_PLUS_ONE,
                       request.build(), Network.GetPlusOneResponse.newBuilder());
               mShareToken = shareToken;
               response = mPlusOneResponse;
           } catch (IOException e) {
                Log.e(TAG, "Exception caught when making ad request: " + e.getMessage());
           }
           
         return response;
        }
    }
    
    /**
     * Maps person ids to first names and pads with empty names so the map size reaches the
     * server's counts. For example, one count entry with count 5 and 2 names gives 2 named entries
     * plus 3 keyed 2, 3 and 4; a total of 7 then adds keys 5 and 6.
     */
    public Map<Long, String> getAdInfo(String shareToken) {
        Map<Long, String> ids = new HashMap<Long, String>();
        
        Network.GetPlusOneResponse plusOneResponse = getPlusOneForAd(shareToken);
        if (plusOneResponse != null && plusOneResponse.hasPlusoneData()) {
            for (Data.PlusOneData.CountData entry : plusOneResponse.getPlusoneData().getCountDataList()){
                for (int i = 0; i < entry.getPersonFirstNameCount(); i++) {
                    ids.put(entry.getPersonId(i), entry.getPersonFirstName(i));
                }
                // People counted but not named are added under the current map size as key, with
                // an empty name.
                int remainingFirstNames = Math.max(0, entry.getCount() 
                        - entry.getPersonFirstNameCount());
                for (int i = 0; i < remainingFirstNames; i++) {
                    ids.put((long)ids.size(), "");
                }
            }
            // A total larger than the per-entry counts is padded the same way; a smaller total
            // adds nothing because of the max with 0.
            int remainingTotalCount = Math.max(0, plusOneResponse.getPlusoneData().getTotalPlusoneCount()
                    - ids.size());
            for (int i = 0; i < remainingTotalCount; i++) {
                ids.put((long)ids.size(), "");
            }
        } else {
            Log.e(TAG, "Failed to get ad info");
        }
        
        return ids;
    }
    
    /**
     * Returns null when the request throws; PlatformProvider relies on that null to skip caching.
     */
    public Cookie getDoritosCookie() {
        Cookie doritosCookie = null;
        try {
            doritosCookie = mClient.getDoritos();
        } catch (IOException e) {
            Log.w(TAG, "Cannot obtain required cookie, returning null for now");
        }
        return doritosCookie;
    }

    public void reportAbuse(String source, String target) {
        try {    
            Network.ReportAbuseRequest.Builder reportAbuseBuilder = 
                Network.ReportAbuseRequest.newBuilder();
            reportAbuseBuilder.setContentType(Network.ReportAbuseRequest.ContentType.PLATFORM);
            // The reported id joins source and target with a plus sign, e.g. "a+b".
            reportAbuseBuilder.setId(source + "+" + target);    
            mClient.executeRequest(
                    Network.Request.Type.REPORT_ABUSE, reportAbuseBuilder.build(), 
                    Network.ReportAbuseRequest.newBuilder());
        } catch (IOException e) {
                Log.e(TAG, "Exception caught when making ad request: " + e.getMessage());
        }
    }
}

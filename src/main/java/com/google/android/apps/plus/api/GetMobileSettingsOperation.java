/*
 * Reads the account's mobile settings from "getmobilesettings" and reduces them to an
 * AccountSettingsData. The result holds whether location sharing is on and the people and circles
 * it is shared with. handleResponse walks the user's device location ACLs and uses the first one
 * of type BEST_AVAILABLE. getAccountSettings returns the result, which stays null until a response
 * has been handled.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.AccountSettingsData;
import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.PersonData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DeviceLocationAcl;
import com.google.api.services.plusi.model.GetMobileSettingsRequestJson;
import com.google.api.services.plusi.model.GetMobileSettingsResponse;
import com.google.api.services.plusi.model.GetMobileSettingsResponseJson;
import com.google.api.services.plusi.model.SharingTargetId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the account's mobile settings: whether it shares its best available location, and with
 * whom (the ACL of type "BEST_AVAILABLE", the one SaveLocationSharingSettingsOperation writes).
 */
public final class GetMobileSettingsOperation extends PlusiOperation {
    /**
     * Written only by handleResponse and read through getAccountSettings.
     */
    private AccountSettingsData mAccountSettings;

    public GetMobileSettingsOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "getmobilesettings", GetMobileSettingsRequestJson.getInstance(),
                GetMobileSettingsResponseJson.getInstance(), intent, listener);
    }

    /** The request carries no fields. */
    @Override
    protected final void populateRequest(GenericJson json) {
    }

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        GetMobileSettingsResponse response = (GetMobileSettingsResponse) json;
        DeviceLocationAcl bestAvailable = null;
        // If the user, the info or the ACL list is missing at any level, bestAvailable stays null.
        if (response.user != null && response.user.info != null
                && response.user.info.deviceLocationAcl != null) {
            for (DeviceLocationAcl acl : response.user.info.deviceLocationAcl) {
                if ("BEST_AVAILABLE".equals(acl.type)) {
                    bestAvailable = acl;
                    // Only the first BEST_AVAILABLE ACL counts; any later ACL of that type is
                    // ignored.
                    break;
                }
            }
        }
        // Without that ACL, sharing counts as off and the audience is null rather than empty.
        if (bestAvailable == null) {
            mAccountSettings = new AccountSettingsData(false, null);
            return;
        }
        List<CircleData> circles = new ArrayList<CircleData>();
        List<PersonData> people = new ArrayList<PersonData>();
        if (bestAvailable.sharingRoster != null && bestAvailable.sharingRoster.sharingTargetId != null) {
            for (SharingTargetId target : bestAvailable.sharingRoster.sharingTargetId) {
                // A target with a circle id becomes a circle, even if it also has a person id.
                // Otherwise a target with a person id becomes a person. A target with neither is
                // dropped.
                if (target.circleId != null) {
                    circles.add(new CircleData(target.circleId, 1, null, 0));
                } else if (target.personId != null) {
                    people.add(new PersonData(target.personId.obfuscatedGaiaId, null,
                            target.personId.email));
                }
            }
        }
        // Sharing is on only when sharingEnabled is exactly true; null counts as off. Once the ACL
        // exists, the audience is always non-null, though it may hold no one.
        mAccountSettings = new AccountSettingsData(Boolean.TRUE.equals(bestAvailable.sharingEnabled),
                new AudienceData(people, circles));
    }

    /** The settings read, or null before a response has been handled. */
    public final AccountSettingsData getAccountSettings() {
        return mAccountSettings;
    }
}

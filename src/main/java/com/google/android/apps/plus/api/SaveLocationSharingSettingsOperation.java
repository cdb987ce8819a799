/*
 * Saves the device's location sharing settings through the "mutatedevicelocationacls" Plusi call.
 * The constructor stores the enabled flag, the location type and the audience. populateRequest
 * turns these into the mutate request, and handleResponse does nothing with the reply.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.MobileDeviceLocationAclsMutateRequest;
import com.google.api.services.plusi.model.MobileDeviceLocationAclsMutateRequestJson;
import com.google.api.services.plusi.model.MobileDeviceLocationAclsMutateResponseJson;

import java.io.IOException;

public final class SaveLocationSharingSettingsOperation extends PlusiOperation {
    /**
     * Audience that is converted into the sharing roster. It may be null, in which case no roster
     * is sent.
     */
    final AudienceData mLocationAcl;
    final boolean mLocationSharingEnabled;
    final int mLocationType;

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
    }

    @Override
    protected final void populateRequest(GenericJson json) {
        MobileDeviceLocationAclsMutateRequest request = (MobileDeviceLocationAclsMutateRequest) json;
        // Disabling sharing is sent as a request to clear the ACL, so enabled=false gives
        // clearAcl=true.
        request.clearAcl = !this.mLocationSharingEnabled;
        String str;
        // Only type 1 maps to a named value, "BEST_AVAILABLE". Any other value, such as 0 or 2,
        // leaves the request type null.
        switch (this.mLocationType) {
            case 1:
                str = "BEST_AVAILABLE";
                break;
            default:
                str = null;
                break;
        }
        request.type = str;
        // A null audience leaves sharingRoster unset rather than sending an empty roster.
        if (this.mLocationAcl != null)
            request.sharingRoster = EsPeopleData.convertAudienceToSharingRoster(this.mLocationAcl);
    }

    public SaveLocationSharingSettingsOperation(Context context, EsAccount account, boolean locationSharingEnabled,
            int locationType, AudienceData locationAcl, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "mutatedevicelocationacls", MobileDeviceLocationAclsMutateRequestJson.getInstance(),
                MobileDeviceLocationAclsMutateResponseJson.getInstance(), intent, listener);
        this.mLocationSharingEnabled = locationSharingEnabled;
        this.mLocationType = locationType;
        this.mLocationAcl = locationAcl;
    }
}

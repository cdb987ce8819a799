package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.OwnerDeviceLocationInfo;
import com.google.api.services.plusi.model.UserDeviceLocation;

import java.util.List;

/**
 * Reads, in one call, the locations of the people who share theirs with the user and the user's
 * own devices (with whether the user reports and shares a location).
 */
public final class FriendAndUserLocationsOperation extends ApiaryBatchOperation {
    private final GetDeviceLocationsOperation mDeviceLocations;
    private final GetOwnerDeviceLocationInfoOperation mOwnerInfo;

    public FriendAndUserLocationsOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, intent, listener);
        mDeviceLocations = new GetDeviceLocationsOperation(context, account, null, null);
        mOwnerInfo = new GetOwnerDeviceLocationInfoOperation(context, account, null, null);
        add(mDeviceLocations);
        add(mOwnerInfo);
    }

    public List<UserDeviceLocation> getUserDeviceLocations() {
        return mDeviceLocations.getUserDeviceLocations();
    }

    public OwnerDeviceLocationInfo getOwnerDeviceLocationInfo() {
        return mOwnerInfo.getOwnerDeviceLocationInfo();
    }
}

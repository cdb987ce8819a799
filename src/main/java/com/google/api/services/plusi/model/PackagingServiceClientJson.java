/*
 * Shared descriptor that maps the four string fields of PackagingServiceClient to JSON, with no
 * nested descriptors or markers in its field list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PackagingServiceClientJson extends EsJson {
    static final PackagingServiceClientJson INSTANCE = new PackagingServiceClientJson();

    public static PackagingServiceClientJson getInstance() {
        return INSTANCE;
    }

    private PackagingServiceClientJson() {
        super(PackagingServiceClient.class, "androidPackageName", "iosAppStoreId",
                "iosBundleId", "type");
    }

    @Override
    public final Object newInstance() {
        return new PackagingServiceClient();
    }

    @Override
    public final Object[] getValues(Object o) {
        PackagingServiceClient packagingServiceClient = (PackagingServiceClient) o;
        // The trailing comma after type is legal Java and adds no element, so the array still has
        // four entries matching the four names.
        return new Object[]{
                packagingServiceClient.androidPackageName, packagingServiceClient.iosAppStoreId,
                packagingServiceClient.iosBundleId, packagingServiceClient.type,
        };
    }
}

/*
 * JSON model naming a client app by Android package name, iOS store id, bundle id and type.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PackagingServiceClient extends GenericJson {
    public String androidPackageName;

    public String iosAppStoreId;

    public String iosBundleId;

    public String type;
}

/*
 * Holds a Long appId, a client list, a deepLinkId and a url, all nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DeepLinkData extends GenericJson {
    public Long appId;

    public List<PackagingServiceClient> client;

    public String deepLinkId;

    public String url;
}

/*
 * Data holder for provider data: description and domain URL strings plus a PlacePageLink.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LiveMapsProviderData extends GenericJson {

    public String description;

    public String domainUrl;

    public PlacePageLink provider;
}

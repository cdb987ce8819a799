/*
 * Holds parking info text plus third-party event, ticket seller and video URL strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EventThirdPartyInfo extends GenericJson {
    public String parkingInfo;
    public String thirdPartyEventUrl;
    public String ticketSellerUrl;
    public String videoUrl;
}

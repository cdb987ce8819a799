/*
 * Response returning the saved offer as a GoogleOfferV2, with a backend trace and version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GoogleOfferSaveResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public GoogleOfferV2 googleOffer;
}

/*
 * Mutable settings record holding six nullable Boolean flags, the tagAcl and viewAcl strings, a
 * nested DataStorageQuota and a list of DataAcknowledgement entries. The boxed types keep an unset
 * flag distinct from false.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataSettings extends GenericJson {
    public List<DataAcknowledgement> acknowledgement;
    public Boolean defaultGeoVisibility;
    public Boolean enableDownloadPhoto;
    public Boolean facialRecognitionEnabled;
    public Boolean nameSuggestionLightboxPromoEnabled;
    public Boolean originalResolutionUploadsEnabled;
    public Boolean showTab;
    public DataStorageQuota storageQuota;
    public String tagAcl;
    public String viewAcl;
}

/*
 * Holds photo settings as JSON: several boxed Boolean flags plus two ACL strings. Absent keys
 * leave null, so a reader cannot tell false from unset without a null check.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataSettings extends GenericJson {
    @Key
    public Boolean defaultGeoVisibility;
    @Key
    public Boolean enableDownloadPhoto;
    @Key
    public Boolean facialRecognitionEnabled;
    @Key
    public String kind;
    @Key
    public Boolean nameSuggestionLightboxPromoEnabled;
    @Key
    public Boolean showTab;
    /**
     * The ACL settings are free strings, and no set of allowed values is enforced here.
     */
    @Key
    public String tagAcl;
    @Key
    public String viewAcl;
}

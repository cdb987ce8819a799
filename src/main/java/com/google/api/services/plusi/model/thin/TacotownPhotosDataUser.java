/*
 * Holds a user as JSON, nested by comments and shapes, with display strings, profile URLs and an
 * Integer count.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataUser extends GenericJson {
    @Key
    public String deprecatedEmailAddress;
    @Key
    public String displayName;
    @Key
    public String givenName;
    @Key
    public String id;
    @Key
    public String kind;
    @Key
    public Integer photoResultCount;
    @Key
    public String profilePhotoUrl;
    @Key
    public String profileUrl;
}

/*
 * Holds a shape as JSON. Its bounds are a TacotownPhotosDataRect32, and several
 * TacotownPhotosDataUser references (creator, user, suggestion) sit beside status strings, URLs, a
 * video thumbnail and permission flags.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class TacotownPhotosDataShape extends GenericJson {
    @Key
    public TacotownPhotosDataRect32 bounds;
    @Key
    public TacotownPhotosDataUser creator;
    @Key
    public String id;
    @Key
    public String kind;
    @Key
    public String source;
    @Key
    public String status;
    /**
     * A list of users that is null, not empty, when the key is absent.
     */
    @Key
    public List<TacotownPhotosDataUser> suggestion;
    /**
     * URL strings, parsed from a JSON array.
     */
    @Key
    public List<String> url;
    @Key
    public TacotownPhotosDataUser user;
    @Key
    public TacotownPhotosDataVideothumbnail videoThumbnail;
    @Key
    public Boolean viewerCanApprove;
    @Key
    public Boolean viewerCanEdit;
}

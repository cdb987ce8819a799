/*
 * Holds a comment as JSON, linking a nested TacotownPlusoneDataPlusone and a
 * TacotownPhotosDataUser with string fields for ids, type and text.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataComment extends GenericJson {
    @Key
    public String asbeActivityId;
    @Key
    public String commentType;
    @Key
    public String contentType;
    @Key
    public String id;
    @Key
    public String kind;
    @Key
    public TacotownPlusoneDataPlusone plusOne;
    @Key
    public String text;
    /**
     * Kept as a raw string, and nothing here parses it into a time value.
     */
    @Key
    public String timestamp;
    @Key
    public TacotownPhotosDataUser user;
}

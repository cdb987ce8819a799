/*
 * Holds one comment of a post: its author, id, text, +1 state, whether the viewer owns it, and a
 * timestamp.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * JSON model of UpdatesDataComment.
 */
public final class UpdatesDataComment extends GenericJson {

    @Key
    public String authorName;

    @Key
    public String commentId;

    @Key
    public Boolean isOwnedByViewer;

    @Key
    public String obfuscatedId;

    @Key
    public TacotownPlusoneDataPlusone plusone;

    @Key
    public String text;

    @JsonString
    @Key
    public Long timestamp;
}

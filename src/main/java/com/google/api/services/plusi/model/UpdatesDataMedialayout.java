/*
 * Describes a block of media parsed from JSON, made of a title, description, source URLs, a layout
 * type string, and a list of UpdatesDataMediaitem entries. All getters are plain reads of parsed
 * fields and return null when the key was absent.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesDataMedialayout extends GenericJson {
    @Key
    private String contentUrl;
    @Key
    private String description;
    @Key
    private String faviconUrl;
    @Key
    private String kind;
    @Key
    private String layoutType;
    @Key
    private List<UpdatesDataMediaitem> media;
    @Key
    private String source;
    @Key
    private String title;
    @Key
    private String uploader;

    public String getContentUrl() {
        return this.contentUrl;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Returns the list reference that the parser built, not a copy, so changes made through it
     * also change this object.
     */
    public List<UpdatesDataMediaitem> getMedia() {
        return this.media;
    }

    public String getLayoutType() {
        return this.layoutType;
    }

    public String getFaviconUrl() {
        return this.faviconUrl;
    }
}

/*
 * Describes one media entry parsed from JSON, as listed in UpdatesDataMedialayout.media. Numeric
 * and flag fields use boxed types, so a key missing from the JSON leaves the field null rather
 * than zero or false. Only four fields have getters: the album artist HTML, album HTML, caption
 * and thumbnail URL. Each getter returns its field exactly as parsed, which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataMediaitem extends GenericJson {
    @Key
    private String albumArtistHtml;
    @Key
    private String albumHtml;
    @Key
    private String caption;
    @Key
    private String containerUrl;
    @Key
    private String contentUrl;
    /**
     * The duration is stored in two separate keys. Nothing here adds minutes and seconds together,
     * so any total has to be computed by the caller.
     */
    @Key
    private Integer durationMinutes;
    @Key
    private Integer durationSeconds;
    @Key
    private String explicitType;
    @Key
    private Boolean isFifeThumbnail;
    @Key
    private String kind;
    @Key
    private String mimeType;
    @Key
    private Integer offsetX;
    @Key
    private Integer offsetY;
    @Key
    private Integer playerHeight;
    @Key
    private String playerUrl;
    @Key
    private Integer playerWidth;
    @Key
    private String provider;
    @Key
    private String purchaseUrl;
    @Key
    private Double rating;
    @Key
    private String shareType;
    @Key
    private Integer thumbnailHeight;
    @Key
    private String thumbnailUrl;
    @Key
    private Integer thumbnailWidth;

    /**
     * The value is returned as stored, with no escaping or HTML parsing done here.
     */
    public String getAlbumArtistHtml() {
        return this.albumArtistHtml;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public String getAlbumHtml() {
        return this.albumHtml;
    }

    public String getCaption() {
        return this.caption;
    }
}

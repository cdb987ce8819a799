/*
 * Recursive JSON model of a structured-data item. Most fields are plain strings, while address,
 * byArtist, geo, location and several others nest another SchemaOrgProtoItemscope, and lists such
 * as contributor, offers and author hold several of them. Because the type refers to itself, a
 * parsed item forms a tree whose depth follows the JSON input. Every field uses @Key, so its JSON
 * key equals the field name, and an absent key leaves the field null.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class SchemaOrgProtoItemscope extends GenericJson
{

    public SchemaOrgProtoItemscope()
    {
    }

    @Key
    private List<String> additionalName;
    @Key
    private SchemaOrgProtoItemscope address;
    @Key
    private String addressCountry;
    @Key
    private String addressLocality;
    @Key
    private String addressRegion;
    /**
     * The rating fields bestRating, ratingValue and worstRating are strings, so any numeric
     * comparison must parse them first.
     */
    @Key
    private String bestRating;
    @Key
    private String birthDate;
    @Key
    private SchemaOrgProtoItemscope byArtist;
    @Key
    private String caption;
    @Key
    private SchemaOrgProtoItemscope contentLocation;
    @Key
    private String contentSize;
    @Key
    private String contentUrl;
    @Key
    private List<SchemaOrgProtoItemscope> contributor;
    @Key
    private String dateCreated;
    @Key
    private String dateModified;
    @Key
    private String datePublished;
    @Key
    private String description;
    @Key
    private String duration;
    @Key
    private String email;
    @Key
    private String endDate;
    @Key
    private String familyName;
    @Key
    private String faviconUrl;
    @Key
    private String gender;
    @Key
    private SchemaOrgProtoItemscope geo;
    @Key
    private String givenName;
    @Key
    private String height;
    @Key
    private String id;
    @Key
    private SchemaOrgProtoItemscope inAlbum;
    @Key
    private String itemtype;
    @Key
    private String kind;
    /**
     * latitude and longitude are the only numeric fields here; they are read from JSON numbers
     * into Double.
     */
    @Key
    private Double latitude;
    @Key
    private SchemaOrgProtoItemscope location;
    @Key
    private Double longitude;
    @Key
    private String name;
    @Key
    private List<SchemaOrgProtoItemscope> offers;
    @Key
    private String ownerObfuscatedId;
    @Key
    private String playerType;
    @Key
    private String postOfficeBoxNumber;
    @Key
    private String postalCode;
    @Key
    private String price;
    @Key
    private String priceCurrency;
    @Key
    private String ratingValue;
    @Key
    private SchemaOrgProtoItemscope reviewRating;
    @Key
    private String startDate;
    @Key
    private String streetAddress;
    @Key
    private String tickerSymbol;
    /**
     * type is a list, so one item can carry several type strings alongside the single itemtype
     * string.
     */
    @Key
    private List<String> type;
    @Key
    private String url;
    @Key
    private String width;
    @Key
    private String worstRating;
    @Key
    private String embedUrl;
    @Key
    private SchemaOrgProtoItemscope about;
    @Key
    private List<SchemaOrgProtoItemscope> associatedMedia;
    @Key
    private List<SchemaOrgProtoItemscope> author;
    /**
     * Each extension entry holds a key with string values or nested items, which extends the tree
     * beyond the named fields.
     */
    @Key
    private List<SchemaOrgProtoItemscopeExtension> extension;
    @Key
    private String imageUrl;
    @Key
    private List<SchemaOrgProtoItemscope> performers;
    @Key
    private SchemaOrgProtoItemscope thumbnail;
    @Key
    private String thumbnailUrl;
    @Key
    private SchemaOrgProtoItemscope audio;
    @Key
    private List<SchemaOrgProtoItemscope> attendees;
    @Key
    private String encodedCustomProto;
}

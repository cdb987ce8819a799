/*
 * Holds one embedded item, with one field per kind: local business, organization, person, place,
 * event, photo, postal address, thing, video or web page, plus two music strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of EmbedClientItem; converted by EmbedClientItemJson.
 */
public final class EmbedClientItem extends GenericJson {

    public LocalBusinessV2 localBusinessV2;

    public OrganizationV2 organizationV2;

    public PersonV2 personV2;

    public PlaceV2 placeV2;

    public PlusEvent plusEvent;

    public PlusPhoto plusPhoto;

    public String playMusicAlbum;

    public String playMusicTrack;

    public PostalAddressV2 postalAddressV2;

    public Thing thing;

    public VideoObject videoObject;

    public WebPage webPage;
}

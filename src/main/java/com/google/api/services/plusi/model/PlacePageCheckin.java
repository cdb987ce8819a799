/*
 * Holds one check-in from a place page: its author, a list of media, a link, a title, and its time
 * both as dateSec and as a TimeProto.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of PlacePageCheckin; converted by PlacePageCheckinJson.
 */
public final class PlacePageCheckin extends GenericJson {

    public AuthorProto author;

    public Long dateSec;

    public List<MediaProto> media;

    public String permalinkUrl;

    public TimeProto time;

    public String title;
}

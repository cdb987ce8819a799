/*
 * Holds a blog's fields as public members for the JSON layer. author is a list of EmbedsPerson and
 * proxiedImage is a nested Thumbnail. Every other field is a String.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of Blog; converted by BlogJson.
 */
public final class Blog extends GenericJson {

    public List<EmbedsPerson> author;

    public String blogId;

    public String canonicalFountainStream;

    public String description;

    public String imageUrl;

    public String inboxFountainStream;

    public String name;

    public String postmodFountainStream;

    public String premodFountainStream;

    public String proxiedFaviconUrl;

    public Thumbnail proxiedImage;

    public String unfilteredFountainStream;

    public String url;
}

/*
 * Holds a review: what it is about as an EmbedClientItem, its text, name, description, image and
 * link, and a Rating.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Review; converted by ReviewJson.
 */
public final class Review extends GenericJson {

    public EmbedClientItem about;

    public String description;

    public String imageUrl;

    public String name;

    public Rating reviewRating;

    public String text;

    public String url;
}

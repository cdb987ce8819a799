/*
 * Holds an embed's descriptive fields: name, description, link, image and proxied image URLs, and
 * dimensions stored as Long.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of FrameEmbedDuplicateFields; converted by FrameEmbedDuplicateFieldsJson.
 */
public final class FrameEmbedDuplicateFields extends GenericJson {

    public String description;

    public Long height;

    public String imageUrl;

    public String name;

    public String proxiedImageUrl;

    public String url;

    public Long width;
}

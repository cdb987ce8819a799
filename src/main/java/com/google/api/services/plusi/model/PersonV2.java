/*
 * Person record with a name, a description and its truncated form, email, gender, an owner id
 * string, page, image and favicon URLs with proxied copies, and EmbedClientItem links, of which
 * author and relatedImage are lists.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Message type for persons.
 */
public final class PersonV2 extends GenericJson {

    public EmbedClientItem about;

    public List<EmbedClientItem> author;

    public String description;

    public String descriptionTruncated;

    public String email;

    public String faviconUrl;

    public String gender;

    public String imageUrl;

    public String name;

    public String ownerObfuscatedId;

    public String proxiedFaviconUrl;

    public Thumbnail proxiedImage;

    public List<EmbedClientItem> relatedImage;

    public EmbedClientItem representativeImage;

    public String url;
}

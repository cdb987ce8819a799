/*
 * Square embed record of string IDs, name, description, image URL and links, plus a proxiedImage
 * Thumbnail; deprecated4 is a plain string field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EmbedsSquare extends GenericJson {
    public String communityId;

    public String deprecated4;

    public String description;

    public String imageUrl;

    public String name;

    public Thumbnail proxiedImage;

    public String relativeUrl;

    public String url;
}

/*
 * Describes a music album by name, image URL, URL and a nested EmbedClientItem.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MusicAlbum extends GenericJson {
    public EmbedClientItem about;
    public String imageUrl;
    public String name;
    public String url;
}

/*
 * Embed record for a comment: an about item and an author list, both EmbedClientItem, plus string
 * dates, text, name, description, id and URLs. The dates are held as plain strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EmbedsComment extends GenericJson {
    public EmbedClientItem about;

    public List<EmbedClientItem> author;

    public String dateCreated;

    public String dateModified;

    public String description;

    public String id;

    public String imageUrl;

    public String name;

    public String text;

    public String url;
}

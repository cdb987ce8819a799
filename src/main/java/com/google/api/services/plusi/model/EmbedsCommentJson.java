/*
 * Describes EmbedsComment to EsJson. The constructor registers all ten fields, with
 * EmbedClientItemJson before each of the two nested ones, and getValues returns them in the same
 * order. newInstance supplies an empty EmbedsComment.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EmbedsCommentJson extends EsJson {
    static final EmbedsCommentJson INSTANCE = new EmbedsCommentJson();

    @Override
    public final Object[] getValues(Object o) {
        EmbedsComment embedsComment = (EmbedsComment) o;
        // Ten values, in the constructor's order from about to url.
        return new Object[] {
                embedsComment.about, embedsComment.author, embedsComment.dateCreated,
                embedsComment.dateModified, embedsComment.description, embedsComment.id,
                embedsComment.imageUrl, embedsComment.name, embedsComment.text, embedsComment.url
        };
    }

    @Override
    public final Object newInstance() {
        return new EmbedsComment();
    }

    public static EmbedsCommentJson getInstance() {
        return INSTANCE;
    }

    private EmbedsCommentJson() {
        // EmbedClientItemJson appears twice because both about (one item) and author (a list) hold
        // EmbedClientItem values; the other eight names are bare string fields.
        super(EmbedsComment.class, EmbedClientItemJson.class, "about", EmbedClientItemJson.class,
                "author", "dateCreated", "dateModified", "description", "id", "imageUrl", "name",
                "text", "url");
    }
}

/*
 * Describes Blog to the EsJson base: the constructor lists thirteen field names, getValues returns
 * the thirteen values in the same order, and newInstance supplies an empty Blog for the base to
 * fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class BlogJson extends EsJson {
    static final BlogJson INSTANCE = new BlogJson();

    private BlogJson() {
        // Two names take a Json class placed just before them, EmbedsPersonJson for "author" and
        // ThumbnailJson for "proxiedImage"; the other eleven have none, and every name lines up
        // with its slot in the getValues array.
        super(Blog.class, EmbedsPersonJson.class, "author", "blogId", "canonicalFountainStream",
                "description", "imageUrl", "inboxFountainStream", "name", "postmodFountainStream",
                "premodFountainStream", "proxiedFaviconUrl", ThumbnailJson.class, "proxiedImage",
                "unfilteredFountainStream", "url");
    }

    @Override
    public final Object[] getValues(Object object) {
        Blog instance = (Blog) object;
        return new Object[] {
                instance.author, instance.blogId, instance.canonicalFountainStream,
                instance.description, instance.imageUrl, instance.inboxFountainStream,
                instance.name, instance.postmodFountainStream, instance.premodFountainStream,
                instance.proxiedFaviconUrl, instance.proxiedImage,
                instance.unfilteredFountainStream, instance.url
        };
    }

    @Override
    public final Object newInstance() {
        return new Blog();
    }

    public static BlogJson getInstance() {
        return INSTANCE;
    }
}

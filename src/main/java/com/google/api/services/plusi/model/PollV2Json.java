/*
 * Describes PollV2 to the EsJson mapper. The constructor lists field names, the nested mapper for
 * each structured field, and a JSON_STRING marker. getValues reads the fields back in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PollV2Json extends EsJson
{
    static final PollV2Json INSTANCE = new PollV2Json();

    private PollV2Json()
    {
        // JSON_STRING comes just before numberOfVotes, the only Long field. votedOption, an
        // Integer, is listed bare like the strings.
        super(PollV2.class, EmbedClientItemJson.class, "about", EmbedClientItemJson.class, "author", EmbedClientItemJson.class, "background", "description", "descriptionTruncated", "faviconUrl", "id", "imageUrl", "name", JSON_STRING, "numberOfVotes", EmbedClientItemJson.class, "options", "pollType", "proxiedFaviconUrl", ThumbnailJson.class, "proxiedImage", EmbedClientItemJson.class, "relatedImage", EmbedClientItemJson.class, "representativeImage", "url", "votedOption");
    }

    public final Object[] getValues(Object obj) {
        PollV2 pollv2 = (PollV2)obj;
        // Eighteen values, in the constructor's order, ending with votedOption.
        return new Object[] { pollv2.about, pollv2.author, pollv2.background, pollv2.description, pollv2.descriptionTruncated, pollv2.faviconUrl, pollv2.id, pollv2.imageUrl, pollv2.name, pollv2.numberOfVotes, pollv2.options, pollv2.pollType, pollv2.proxiedFaviconUrl, pollv2.proxiedImage, pollv2.relatedImage, pollv2.representativeImage, pollv2.url, pollv2.votedOption };
    }

    public final Object newInstance() {
        return new PollV2();
    }

    public static PollV2Json getInstance() {
        return INSTANCE;
    }
}

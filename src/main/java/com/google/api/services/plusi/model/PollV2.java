/*
 * Model for a poll embed: text and URL fields, nested EmbedClientItem values and lists such as
 * options, a Long vote count and an Integer votedOption. All fields are null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PollV2 extends GenericJson
{
    public EmbedClientItem about;
    public List<EmbedClientItem> author;
    public EmbedClientItem background;
    public String description;
    public String descriptionTruncated;
    public String faviconUrl;
    public String id;
    public String imageUrl;
    public String name;
    public Long numberOfVotes;
    public List<EmbedClientItem> options;
    public String pollType;
    public String proxiedFaviconUrl;
    public Thumbnail proxiedImage;
    public List<EmbedClientItem> relatedImage;
    public EmbedClientItem representativeImage;
    public String url;
    public Integer votedOption;
}

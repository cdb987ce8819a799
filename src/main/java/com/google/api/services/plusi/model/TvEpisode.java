/*
 * Model for a TV episode: an EmbedClientItem about, a TvSeries parent and four String fields, all
 * null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TvEpisode extends GenericJson {
    public EmbedClientItem about;
    public String description;
    public String imageUrl;
    public String name;
    public TvSeries partOfTvSeries;
    public String url;
}

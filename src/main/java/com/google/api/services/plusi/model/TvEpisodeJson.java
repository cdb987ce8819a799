/*
 * Lists TvEpisode's six fields for the EsJson base, pairing EmbedClientItemJson with "about" and
 * TvSeriesJson with "partOfTvSeries", then reads them in the same order and creates empty
 * episodes.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TvEpisodeJson extends EsJson {
    static final TvEpisodeJson INSTANCE = new TvEpisodeJson();

    private TvEpisodeJson() {
        // Each mapper class sits just before the nested field it pairs with; the four String names
        // have none.
        super(TvEpisode.class, EmbedClientItemJson.class, "about", "description", "imageUrl", "name", TvSeriesJson.class, "partOfTvSeries", "url");
    }

    @Override
    public final Object[] getValues(Object value) {
        TvEpisode tvEpisode = (TvEpisode) value;
        // Six values, ordered as the constructor names them.
        return new Object[]{tvEpisode.about, tvEpisode.description, tvEpisode.imageUrl, tvEpisode.name, tvEpisode.partOfTvSeries, tvEpisode.url};
    }

    @Override
    public final Object newInstance() {
        return new TvEpisode();
    }

    public static TvEpisodeJson getInstance() {
        return INSTANCE;
    }
}

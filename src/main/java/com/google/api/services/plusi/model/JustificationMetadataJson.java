/*
 * Maps JustificationMetadata through EsJson, using InfluencerJson both for the single
 * linkInfluencer object and for each element of the extraInfluencer list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class JustificationMetadataJson extends EsJson {
    static final JustificationMetadataJson INSTANCE = new JustificationMetadataJson();

    private JustificationMetadataJson() {
        // The same mapper class appears twice because the list and the single field both hold
        // Influencer values; type is plain.
        super(JustificationMetadata.class, InfluencerJson.class, "extraInfluencer", InfluencerJson.class, "linkInfluencer", "type");
    }

    @Override
    public final Object newInstance() {
        return new JustificationMetadata();
    }

    @Override
    public final Object[] getValues(Object o) {
        JustificationMetadata justificationMetadata = (JustificationMetadata) o;
        return new Object[]{justificationMetadata.extraInfluencer, justificationMetadata.linkInfluencer, justificationMetadata.type};
    }

    public static JustificationMetadataJson getInstance() {
        return INSTANCE;
    }
}

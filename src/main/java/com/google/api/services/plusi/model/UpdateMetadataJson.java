/*
 * Describes UpdateMetadata's four fields to EsJson in one fixed order, with
 * NamespaceSpecificDataJson.class marking the nested namespaceSpecificData object. getValues
 * returns the values in that order, newInstance gives an empty UpdateMetadata, and getInstance
 * hands out the single shared descriptor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateMetadataJson extends EsJson {
    static final UpdateMetadataJson INSTANCE = new UpdateMetadataJson();

    private UpdateMetadataJson() {
        super(UpdateMetadata.class, "inlineNamespace", "namespace", NamespaceSpecificDataJson.class, "namespaceSpecificData", "type");
    }

    @Override
    public final Object[] getValues(Object x0) {
        UpdateMetadata metadata = (UpdateMetadata) x0;
        return new Object[]{metadata.inlineNamespace, metadata.namespace, metadata.namespaceSpecificData, metadata.type};
    }

    @Override
    public final Object newInstance() {
        return new UpdateMetadata();
    }

    public static UpdateMetadataJson getInstance() {
        return INSTANCE;
    }
}

/*
 * Shared converter for GoogleReviewProtoMetaAnnotationKeys with four flat fields and no nested
 * converters; constructor names and getValues entries line up by index.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GoogleReviewProtoMetaAnnotationKeysJson extends EsJson {
    static final GoogleReviewProtoMetaAnnotationKeysJson INSTANCE = new GoogleReviewProtoMetaAnnotationKeysJson();

    private GoogleReviewProtoMetaAnnotationKeysJson() {
        super(GoogleReviewProtoMetaAnnotationKeys.class, "author", "groups", "idNamespace", "url");
    }

    public static GoogleReviewProtoMetaAnnotationKeysJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        GoogleReviewProtoMetaAnnotationKeys googleReviewProtoMetaAnnotationKeys = (GoogleReviewProtoMetaAnnotationKeys) obj;
        // Index order is 0 author, 1 groups, 2 idNamespace (a Boolean), 3 url; swapping two
        // entries would write each value under the other's name.
        return new Object[]{googleReviewProtoMetaAnnotationKeys.author, googleReviewProtoMetaAnnotationKeys.groups, googleReviewProtoMetaAnnotationKeys.idNamespace, googleReviewProtoMetaAnnotationKeys.url};
    }

    public final Object newInstance() {
        return new GoogleReviewProtoMetaAnnotationKeys();
    }
}

/*
 * Holds three strings and a Boolean, idNamespace, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GoogleReviewProtoMetaAnnotationKeys extends GenericJson {
    public String author;
    public String groups;
    public Boolean idNamespace;
    public String url;
}

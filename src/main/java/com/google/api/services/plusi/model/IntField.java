/*
 * Pairs a nullable Integer value with its Metadata, both mapped by IntFieldJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class IntField extends GenericJson {
    public Metadata metadata;
    public Integer value;
}

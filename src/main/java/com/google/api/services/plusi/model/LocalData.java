/*
 * Plain holder for two string identifiers, cid and localReviewId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LocalData extends GenericJson {
    public String cid;
    public String localReviewId;
}

/*
 * Holds a circle's id, properties and continuation token as nested objects, plus a Boolean deleted
 * flag; any of them may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataCircleData extends GenericJson {

    public com.google.api.services.plusi.model.DataCircleId circleId;

    public com.google.api.services.plusi.model.DataCircleProperties circleProperties;

    public com.google.api.services.plusi.model.DataContinuationToken continuationToken;

    public Boolean deleted;

}

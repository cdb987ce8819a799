/*
 * Pairs a string key with an Integer viewCount.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataAcknowledgement extends GenericJson {

    public String key;

    public Integer viewCount;

}

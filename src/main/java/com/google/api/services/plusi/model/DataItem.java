package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataItem; converted by DataItemJson.
 */
public final class DataItem extends GenericJson {

    public DataActor actor;

    public String notificationType;
}

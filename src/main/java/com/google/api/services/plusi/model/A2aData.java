/*
 * Data holder whose single public field, hangoutData, is read by A2aDataJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class A2aData extends GenericJson {

    public HangoutData hangoutData;

}

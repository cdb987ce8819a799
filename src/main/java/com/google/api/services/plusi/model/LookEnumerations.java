/*
 * JSON model holding one string field, lookNumber, read by LookEnumerationsJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LookEnumerations extends GenericJson {

    public String lookNumber;
}

/*
 * JSON data holder pairing a group id with an icon URL.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataImportInfo extends GenericJson {
    public String groupId;
    public String iconUrl;
}

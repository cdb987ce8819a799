/*
 * JSON data holder pairing a circle member id with a name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataMemberToBlock extends GenericJson {
    public DataCircleMemberId memberId;
    public String name;
}

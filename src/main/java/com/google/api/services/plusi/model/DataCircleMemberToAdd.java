/*
 * Describes one member entry: a list of contact id strings, a display name and a nested
 * DataCircleMemberId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataCircleMemberToAdd extends GenericJson {

    public List<String> contactId;
    public String displayName;
    public DataCircleMemberId memberId;

}

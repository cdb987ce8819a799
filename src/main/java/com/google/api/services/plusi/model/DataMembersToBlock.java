/*
 * JSON data holder for a block flag applied to a list of members.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataMembersToBlock extends GenericJson {
    public Boolean block;
    public List<DataMemberToBlock> members;
}

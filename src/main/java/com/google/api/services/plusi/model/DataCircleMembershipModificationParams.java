/*
 * Groups an action source string, a Boolean includeIsFollowing flag and a list of
 * DataCircleMemberToAdd entries under person.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataCircleMembershipModificationParams extends GenericJson {

    public String addCircleMembersActionSource;
    public Boolean includeIsFollowing;
    public List<DataCircleMemberToAdd> person;

}

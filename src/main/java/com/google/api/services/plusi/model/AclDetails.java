/*
 * Data holder for four lists, of circles, communities, people and system group strings, mapped by
 * AclDetailsJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class AclDetails extends GenericJson {

    public List<LoggedCircle> circle;

    public List<LoggedSquare> community;

    public List<LoggedCircleMember> person;

    public List<String> systemGroup;

}

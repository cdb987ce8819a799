/*
 * Ties a circle member's id and join key, both DataCircleMemberId, to its properties, a list of
 * memberships and a primary contact.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of DataCirclePerson; converted by DataCirclePersonJson.
 */
public final class DataCirclePerson extends GenericJson {

    public DataCircleMemberId joinKey;

    public DataCircleMemberId memberId;

    public DataCircleMemberProperties memberProperties;

    public List<DataMembership> membership;

    public DataContact primaryContact;
}

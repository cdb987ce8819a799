/*
 * Holds two MemberList fields, deleted2 and members.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SquareLhsMembersData extends GenericJson {
    public MemberList deleted2;
    public MemberList members;
}

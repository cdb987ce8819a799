package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * totalCount may be larger than the size of displayMember.
 */
public final class CirclesData extends GenericJson {

    /**
     * The members to display.
     */
    public List<CircleMember> displayMember;

    /**
     * The total number of members in a circle.
     */
    public Integer totalCount;
}
